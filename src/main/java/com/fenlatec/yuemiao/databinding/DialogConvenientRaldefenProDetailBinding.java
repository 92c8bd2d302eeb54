/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * their own findViewById calls and casts. Callers either inflate the layout through a
 * LayoutInflater or pass an already inflated root to bind, and both routes end in bind. bind looks
 * up every required child id in a fixed order, stops at the first id it cannot find, and reports
 * that id's resource name in a NullPointerException. Only a complete set of views reaches the
 * constructor, which just stores them, so a binding object never holds a partial set of lookups.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.skydoves.androidveil.VeilLayout;

/**
 * Holds typed references to the views of R.layout.dialog_convenient_raldefen_pro_detail, whose
 * root must be a ConstraintLayout. Instances come from inflate or bind. After bind succeeds every
 * field is non-null, because bind throws before construction if any lookup fails.
 */
public final class DialogConvenientRaldefenProDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the view it was given, so it is the
   * layout's root rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View action;

  /**
   * Filled from the view with id R.id.bottom, not from an id spelled like the field, so a search
   * of the layout for this field's name finds nothing.
   */
  @NonNull
  public final ConstraintLayout conflictAction;

  @NonNull
  public final TextView conflictContext;

  @NonNull
  public final ConstraintLayout disableFrames;

  @NonNull
  public final ConstraintLayout heightMihRes;

  @NonNull
  public final TextView hideForRichPill;

  @NonNull
  public final ImageView itemPillNotPointTime;

  @NonNull
  public final ImageView itemPillRadiusPoint;

  @NonNull
  public final ImageView itemPillTextPadding;

  @NonNull
  public final ImageView itemPillTextTime;

  @NonNull
  public final ImageView itemPillTouchPoint;

  @NonNull
  public final ImageView itemPillTouchTime;

  @NonNull
  public final ImageView itemPillTranslationRemoveTime;

  /**
   * This Layer and the four Layer fields after it are ConstraintLayout helper views; bind finds
   * them by id like any other child, so each must exist in the inflated tree.
   */
  @NonNull
  public final Layer key;

  @NonNull
  public final Layer labeledTextCoordinatesPoint;

  @NonNull
  public final Layer layoutComments;

  @NonNull
  public final Layer reveal;

  @NonNull
  public final Layer rightPlaceholder;

  /**
   * The lineN fields do not line up with the ids of the same number: line2 holds R.id.line1, line3
   * holds R.id.line2, line4 holds R.id.line3, while line5 and line6 hold R.id.line5 and
   * R.id.line6.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View message;

  @NonNull
  public final View peek;

  @NonNull
  public final View stroke;

  @NonNull
  public final LinearLayout createUnit;

  @NonNull
  public final LinearLayout toast;

  /**
   * Typed as a NestedScrollView, so the view under R.id.toast_state must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView toastState;

  @NonNull
  public final TextView tvItemPeaceness;

  /**
   * An ImageView despite the tv prefix that its sibling fields share; bind casts the
   * R.id.tv_item_row_apply view to ImageView.
   */
  @NonNull
  public final ImageView tvItemRowApply;

  @NonNull
  public final TextView tvItemRowBegin;

  @NonNull
  public final TextView tvItemRowBlockDate;

  @NonNull
  public final TextView tvItemRowCheckTime;

  @NonNull
  public final TextView tvItemRowGroupRequest;

  @NonNull
  public final TextView tvItemRowPage;

  @NonNull
  public final TextView tvItemRowPageBlank;

  @NonNull
  public final TextView tvItemRowPhoto;

  @NonNull
  public final TextView tvItemRowSolve;

  @NonNull
  public final TextView tvItemRowSuccess;

  @NonNull
  public final TextView tvItemRowTo;

  @NonNull
  public final TextView tvItemRowTwoLimit;

  @NonNull
  public final TextView tvItemRowUsedOpenDate;

  @NonNull
  public final TextView tvSystemPopup;

  /**
   * Typed as a VeilLayout from the androidveil library, not a TextView, so only VeilLayout and
   * ViewGroup methods are available on it.
   */
  @NonNull
  public final VeilLayout tvToastOff;

  @NonNull
  public final View view128;

  /**
   * The fields from here on spell their types with fully qualified names; these are the same
   * classes as the imported ones, so the spelling has no effect on behaviour.
   */
  @NonNull
  public final android.widget.TextView button6;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView departmentName;

  @NonNull
  public final android.widget.TextView inspectionUserText;

  @NonNull
  public final android.widget.TextView subDateText;

  @NonNull
  public final android.widget.TextView carefulText;

  @NonNull
  public final android.widget.TextView promptText;

  @NonNull
  public final android.widget.ImageView rightCancel;

  @NonNull
  public final android.widget.ImageView productImage;

  @NonNull
  public final android.view.View dividerView;

  /**
   * veilLayout and loadingView are two separate VeilLayout views, found under their own ids, so
   * changing one has no effect on the other.
   */
  @NonNull
  public final com.skydoves.androidveil.VeilLayout veilLayout;

  @NonNull
  public final com.skydoves.androidveil.VeilLayout loadingView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inspectionUserLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout pictureLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout carcinomaLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subDateLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout carefulLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout promptLayout;

  @NonNull
  public final android.widget.LinearLayout pictureContainer;

  @NonNull
  public final android.widget.LinearLayout carcinomaContainer;

  public DialogConvenientRaldefenProDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View action, @NonNull ConstraintLayout conflictAction, @NonNull TextView conflictContext,
      @NonNull ConstraintLayout disableFrames, @NonNull ConstraintLayout heightMihRes,
      @NonNull TextView hideForRichPill, @NonNull ImageView itemPillNotPointTime,
      @NonNull ImageView itemPillRadiusPoint, @NonNull ImageView itemPillTextPadding,
      @NonNull ImageView itemPillTextTime, @NonNull ImageView itemPillTouchPoint,
      @NonNull ImageView itemPillTouchTime, @NonNull ImageView itemPillTranslationRemoveTime,
      @NonNull Layer key, @NonNull Layer labeledTextCoordinatesPoint, @NonNull Layer layoutComments,
      @NonNull Layer reveal, @NonNull Layer rightPlaceholder, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View message, @NonNull View peek, @NonNull View stroke,
      @NonNull LinearLayout createUnit, @NonNull LinearLayout toast,
      @NonNull NestedScrollView toastState, @NonNull TextView tvItemPeaceness,
      @NonNull ImageView tvItemRowApply, @NonNull TextView tvItemRowBegin,
      @NonNull TextView tvItemRowBlockDate, @NonNull TextView tvItemRowCheckTime,
      @NonNull TextView tvItemRowGroupRequest, @NonNull TextView tvItemRowPage,
      @NonNull TextView tvItemRowPageBlank, @NonNull TextView tvItemRowPhoto,
      @NonNull TextView tvItemRowSolve, @NonNull TextView tvItemRowSuccess,
      @NonNull TextView tvItemRowTo, @NonNull TextView tvItemRowTwoLimit,
      @NonNull TextView tvItemRowUsedOpenDate, @NonNull TextView tvSystemPopup,
      @NonNull VeilLayout tvToastOff, @NonNull View view128, @NonNull android.widget.TextView button6, @NonNull android.widget.TextView productName, @NonNull android.widget.TextView departmentName, @NonNull android.widget.TextView inspectionUserText, @NonNull android.widget.TextView subDateText, @NonNull android.widget.TextView carefulText, @NonNull android.widget.TextView promptText, @NonNull android.widget.ImageView rightCancel, @NonNull android.widget.ImageView productImage, @NonNull android.view.View dividerView, @NonNull com.skydoves.androidveil.VeilLayout veilLayout, @NonNull com.skydoves.androidveil.VeilLayout loadingView, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull androidx.constraintlayout.widget.ConstraintLayout inspectionUserLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout pictureLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout carcinomaLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout subDateLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout carefulLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout promptLayout, @NonNull android.widget.LinearLayout pictureContainer, @NonNull android.widget.LinearLayout carcinomaContainer) {
    // Assignment order does not matter, since the constructor reads no field. The only rule is
    // that each parameter goes to its matching field, so a swapped pair would compile without
    // error whenever the two types are the same.
    this.button6 = button6;
    this.productName = productName;
    this.departmentName = departmentName;
    this.inspectionUserText = inspectionUserText;
    this.subDateText = subDateText;
    this.carefulText = carefulText;
    this.promptText = promptText;
    this.rightCancel = rightCancel;
    this.productImage = productImage;
    this.dividerView = dividerView;
    this.veilLayout = veilLayout;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.inspectionUserLayout = inspectionUserLayout;
    this.pictureLayout = pictureLayout;
    this.carcinomaLayout = carcinomaLayout;
    this.subDateLayout = subDateLayout;
    this.carefulLayout = carefulLayout;
    this.promptLayout = promptLayout;
    this.pictureContainer = pictureContainer;
    this.carcinomaContainer = carcinomaContainer;
    // rootView keeps the exact reference passed in, so getRoot returns the same view that bind
    // received or that inflate created.
    this.rootView = rootView;
    this.action = action;
    this.conflictAction = conflictAction;
    this.conflictContext = conflictContext;
    this.disableFrames = disableFrames;
    this.heightMihRes = heightMihRes;
    this.hideForRichPill = hideForRichPill;
    this.itemPillNotPointTime = itemPillNotPointTime;
    this.itemPillRadiusPoint = itemPillRadiusPoint;
    this.itemPillTextPadding = itemPillTextPadding;
    this.itemPillTextTime = itemPillTextTime;
    this.itemPillTouchPoint = itemPillTouchPoint;
    this.itemPillTouchTime = itemPillTouchTime;
    this.itemPillTranslationRemoveTime = itemPillTranslationRemoveTime;
    this.key = key;
    this.labeledTextCoordinatesPoint = labeledTextCoordinatesPoint;
    this.layoutComments = layoutComments;
    this.reveal = reveal;
    this.rightPlaceholder = rightPlaceholder;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.message = message;
    this.peek = peek;
    this.stroke = stroke;
    this.createUnit = createUnit;
    this.toast = toast;
    this.toastState = toastState;
    this.tvItemPeaceness = tvItemPeaceness;
    this.tvItemRowApply = tvItemRowApply;
    this.tvItemRowBegin = tvItemRowBegin;
    this.tvItemRowBlockDate = tvItemRowBlockDate;
    this.tvItemRowCheckTime = tvItemRowCheckTime;
    this.tvItemRowGroupRequest = tvItemRowGroupRequest;
    this.tvItemRowPage = tvItemRowPage;
    this.tvItemRowPageBlank = tvItemRowPageBlank;
    this.tvItemRowPhoto = tvItemRowPhoto;
    this.tvItemRowSolve = tvItemRowSolve;
    this.tvItemRowSuccess = tvItemRowSuccess;
    this.tvItemRowTo = tvItemRowTo;
    this.tvItemRowTwoLimit = tvItemRowTwoLimit;
    this.tvItemRowUsedOpenDate = tvItemRowUsedOpenDate;
    this.tvSystemPopup = tvSystemPopup;
    this.tvToastOff = tvToastOff;
    this.view128 = view128;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup. Hosts use it as the view to show, such as a
    // dialog's content view, and every other field is a descendant of it.
    return rootView;
  }

  /**
   * Creates a fresh view tree on every call, so two calls return two independent bindings whose
   * fields never share views. When attachToParent is true, parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static DialogConvenientRaldefenProDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
    // root from the parent's type without adding it. The call then returns the new root instead of
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_convenient_raldefen_pro_detail, parent, false);
    // The root is attached here by hand rather than through inflate's flag, so the root still ends
    // up in parent when asked, while root keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the inflated layout makes bind throw. If attachToParent was true, the view
    // has already been added to parent by the time that exception escapes.
    return bind(root);
  }

  /**
   * Checks 69 child ids against rootView, in the order written, and builds the binding only after
   * all of them are found. A missing view surfaces as a NullPointerException here instead of at a
   * later field access.
   */
  @NonNull
  public static DialogConvenientRaldefenProDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then reads.
    int id;
    // Every lookup follows one pattern: set id, look up the child, and break out of this block on
    // null. Reaching the return at the end of the block therefore means every local view is
    // non-null.
    missingId: {
      id = R.id.action;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none has the id. Its generic return is cast to the local's declared
      // type, so a view of the wrong class throws ClassCastException rather than breaking out.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The lookup uses R.id.bottom, while the local and field are named conflictAction. Renaming
      // the id in the layout means changing this line, not a line named after the field.
      id = R.id.bottom;
      ConstraintLayout conflictAction = ViewBindings.findChildViewById(rootView, id);
      if (conflictAction == null) {
        break missingId;
      }

      id = R.id.conflict_context;
      TextView conflictContext = ViewBindings.findChildViewById(rootView, id);
      if (conflictContext == null) {
        break missingId;
      }

      id = R.id.disable_frames;
      ConstraintLayout disableFrames = ViewBindings.findChildViewById(rootView, id);
      if (disableFrames == null) {
        break missingId;
      }

      id = R.id.height_mih_res;
      ConstraintLayout heightMihRes = ViewBindings.findChildViewById(rootView, id);
      if (heightMihRes == null) {
        break missingId;
      }

      id = R.id.hide_for_rich_pill;
      TextView hideForRichPill = ViewBindings.findChildViewById(rootView, id);
      if (hideForRichPill == null) {
        break missingId;
      }

      id = R.id.item_pill_not_point_time;
      ImageView itemPillNotPointTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPillNotPointTime == null) {
        break missingId;
      }

      id = R.id.item_pill_radius_point;
      ImageView itemPillRadiusPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPillRadiusPoint == null) {
        break missingId;
      }

      id = R.id.item_pill_text_padding;
      ImageView itemPillTextPadding = ViewBindings.findChildViewById(rootView, id);
      if (itemPillTextPadding == null) {
        break missingId;
      }

      id = R.id.item_pill_text_time;
      ImageView itemPillTextTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPillTextTime == null) {
        break missingId;
      }

      id = R.id.item_pill_touch_point;
      ImageView itemPillTouchPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPillTouchPoint == null) {
        break missingId;
      }

      id = R.id.item_pill_touch_time;
      ImageView itemPillTouchTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPillTouchTime == null) {
        break missingId;
      }

      id = R.id.item_pill_translation_remove_time;
      ImageView itemPillTranslationRemoveTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPillTranslationRemoveTime == null) {
        break missingId;
      }

      id = R.id.key;
      Layer key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.labeled_text_coordinates_point;
      Layer labeledTextCoordinatesPoint = ViewBindings.findChildViewById(rootView, id);
      if (labeledTextCoordinatesPoint == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      Layer layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.reveal;
      Layer reveal = ViewBindings.findChildViewById(rootView, id);
      if (reveal == null) {
        break missingId;
      }

      id = R.id.right_placeholder;
      Layer rightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rightPlaceholder == null) {
        break missingId;
      }

      // From here the ids are offset from the local names: R.id.line1 goes into line2, R.id.line2
      // into line3 and R.id.line3 into line4.
      id = R.id.line1;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // The lookup after R.id.line3 is R.id.line5, and no R.id.line4 is looked up, so a view with
      // that id is neither required nor bound.
      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.peek;
      View peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.stroke;
      View stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.create_unit;
      LinearLayout createUnit = ViewBindings.findChildViewById(rootView, id);
      if (createUnit == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If both R.id.toast and R.id.toast_state are absent,
      // only R.id.toast appears in the exception, because it is checked first.
      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toast_state;
      NestedScrollView toastState = ViewBindings.findChildViewById(rootView, id);
      if (toastState == null) {
        break missingId;
      }

      id = R.id.tv_item_peaceness;
      TextView tvItemPeaceness = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPeaceness == null) {
        break missingId;
      }

      id = R.id.tv_item_row_apply;
      ImageView tvItemRowApply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowApply == null) {
        break missingId;
      }

      id = R.id.tv_item_row_begin;
      TextView tvItemRowBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowBegin == null) {
        break missingId;
      }

      id = R.id.tv_item_row_block_date;
      TextView tvItemRowBlockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowBlockDate == null) {
        break missingId;
      }

      id = R.id.tv_item_row_check_time;
      TextView tvItemRowCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_item_row_group_request;
      TextView tvItemRowGroupRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowGroupRequest == null) {
        break missingId;
      }

      id = R.id.tv_item_row_page;
      TextView tvItemRowPage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowPage == null) {
        break missingId;
      }

      id = R.id.tv_item_row_page_blank;
      TextView tvItemRowPageBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowPageBlank == null) {
        break missingId;
      }

      id = R.id.tv_item_row_photo;
      TextView tvItemRowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowPhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_row_solve;
      TextView tvItemRowSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowSolve == null) {
        break missingId;
      }

      id = R.id.tv_item_row_success;
      TextView tvItemRowSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowSuccess == null) {
        break missingId;
      }

      id = R.id.tv_item_row_to;
      TextView tvItemRowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowTo == null) {
        break missingId;
      }

      id = R.id.tv_item_row_two_limit;
      TextView tvItemRowTwoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowTwoLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_row_used_open_date;
      TextView tvItemRowUsedOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRowUsedOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_system_popup;
      TextView tvSystemPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPopup == null) {
        break missingId;
      }

      id = R.id.tv_toast_off;
      VeilLayout tvToastOff = ViewBindings.findChildViewById(rootView, id);
      if (tvToastOff == null) {
        break missingId;
      }

      // view128 is the last lookup that uses the imported R. The lookups below reach the same
      // class through its fully qualified name, which resolves to identical id constants.
      id = R.id.view128;
      View view128 = ViewBindings.findChildViewById(rootView, id);
      if (view128 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button6;
      android.widget.TextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.productName;
      android.widget.TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.departmentName;
      android.widget.TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.inspectionUserText;
      android.widget.TextView inspectionUserText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionUserText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subDateText;
      android.widget.TextView subDateText = ViewBindings.findChildViewById(rootView, id);
      if (subDateText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.carefulText;
      android.widget.TextView carefulText = ViewBindings.findChildViewById(rootView, id);
      if (carefulText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.promptText;
      android.widget.TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.rightCancel;
      android.widget.ImageView rightCancel = ViewBindings.findChildViewById(rootView, id);
      if (rightCancel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.productImage;
      android.widget.ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dividerView;
      android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.veilLayout;
      // The declared VeilLayout type makes the checked cast happen at this assignment, so the
      // R.id.veilLayout view must be a VeilLayout or a subclass.
      com.skydoves.androidveil.VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.loadingView;
      com.skydoves.androidveil.VeilLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.scrollView;
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.inspectionUserLayout;
      androidx.constraintlayout.widget.ConstraintLayout inspectionUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionUserLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.pictureLayout;
      androidx.constraintlayout.widget.ConstraintLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.carcinomaLayout;
      androidx.constraintlayout.widget.ConstraintLayout carcinomaLayout = ViewBindings.findChildViewById(rootView, id);
      if (carcinomaLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subDateLayout;
      androidx.constraintlayout.widget.ConstraintLayout subDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDateLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.carefulLayout;
      androidx.constraintlayout.widget.ConstraintLayout carefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (carefulLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.promptLayout;
      androidx.constraintlayout.widget.ConstraintLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.pictureContainer;
      android.widget.LinearLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      // This is the last required id. Only after this check passes does control fall through to
      // the constructor call rather than to the error path after the block.
      id = com.fenlatec.yuemiao.R.id.carcinomaContainer;
      android.widget.LinearLayout carcinomaContainer = ViewBindings.findChildViewById(rootView, id);
      if (carcinomaContainer == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. If it is not, this line throws
      // ClassCastException even though every child lookup succeeded. The arguments must stay in
      // the constructor's parameter order, because many neighbours share a type and a swap would
      // still compile.
      return new DialogConvenientRaldefenProDetailBinding((ConstraintLayout) rootView, action,
          conflictAction, conflictContext, disableFrames, heightMihRes, hideForRichPill,
          itemPillNotPointTime, itemPillRadiusPoint, itemPillTextPadding, itemPillTextTime,
          itemPillTouchPoint, itemPillTouchTime, itemPillTranslationRemoveTime, key,
          labeledTextCoordinatesPoint, layoutComments, reveal, rightPlaceholder, line2, line3, line4,
          line5, line6, message, peek, stroke, createUnit, toast, toastState, tvItemPeaceness,
          tvItemRowApply, tvItemRowBegin, tvItemRowBlockDate, tvItemRowCheckTime,
          tvItemRowGroupRequest, tvItemRowPage, tvItemRowPageBlank, tvItemRowPhoto, tvItemRowSolve,
          tvItemRowSuccess, tvItemRowTo, tvItemRowTwoLimit, tvItemRowUsedOpenDate, tvSystemPopup,
          tvToastOff, view128, button6, productName, departmentName, inspectionUserText, subDateText, carefulText, promptText, rightCancel, productImage, dividerView, veilLayout, loadingView, scrollView, inspectionUserLayout, pictureLayout, carcinomaLayout, subDateLayout, carefulLayout, promptLayout, pictureContainer, carcinomaContainer);
    }
    // Runs only after a break, with id still set to the failing constant. getResourceName turns it
    // into a name of the form package:type/entry, which is easier to trace than the raw integer.
    // Example: a layout without R.id.toast breaks with id equal to R.id.toast, and the name here
    // ends in id/toast.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers need no throws
    // clause. The message names only the first missing id, and any later missing ids show up one
    // at a time as each is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
