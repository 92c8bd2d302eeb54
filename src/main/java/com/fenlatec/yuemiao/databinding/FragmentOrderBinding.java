/*
 * Holds direct references to the views of the order screen, found once in a view tree so that
 * callers read fields instead of repeating id lookups. bind is the entry point: it looks up each
 * required child in a fixed order, stops at the first one that is absent and throws with that
 * view's resource name. Otherwise it passes every view to the constructor, which fills the final
 * fields. After construction, bind calls bindNamed, which fills the second, non-final group of
 * fields and exposes the nested service-content binding under a second name.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Implements ViewBinding, whose single method getRoot is answered with rootView. The required
 * fields are final, so they can't be swapped after bind; the later group is public and mutable.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot hands back this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The first view bind checks, so a tree lacking every required view reports ivIcon1 in its error
   * message.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound from the id textView3, so the field name does not match its id; search the layout for
   * textView3 when changing this view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ConstraintLayout clGeneric;

  @NonNull
  public final CheckBox chAgreeToBook;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBookingsForDate;

  @NonNull
  public final TextView tvBookingsForTime;

  @NonNull
  public final TextView tvBookingsForTimeTitle;

  /**
   * A ComposeView, so what it shows comes from composable content set on it rather than from child
   * views declared in the layout; the same holds for composeView.
   */
  @NonNull
  public final ComposeView composeAddress;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final ImageView ivClearAdvanceOptions;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final ImageView ivMore2;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by id rather than containing
   * them; this field and gInfo hold the helper itself, not the views it groups.
   */
  @NonNull
  public final Layer gDisclaimer;

  @NonNull
  public final Layer gInfo;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout llActionBack;

  /**
   * Typed as plain View, so bind accepts any view class carrying the id line; the two separator
   * fields further down are typed the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvOderStatusText;

  @NonNull
  public final ConstraintLayout order;

  @NonNull
  public final NestedScrollView orderNestedScrollView;

  @NonNull
  public final TextView orderNurse;

  @NonNull
  public final TextView orderPatient;

  @NonNull
  public final TextView orderPrice;

  /**
   * Bound from the id order_status; the Layout suffix exists only in the field name.
   */
  @NonNull
  public final ConstraintLayout orderStatusLayout;

  /**
   * The four status fields come from the ids status_1, status_1_timestamp, status_2 and
   * status_2_timestamp, in that order in bind.
   */
  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status1Timestamp;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status2Timestamp;

  /**
   * Nested binding for the included layout with id serviceContent; bindNamed also stores this same
   * object in serviceContent, so both fields refer to one binding and one set of child views.
   */
  @NonNull
  public final LayoutServiceContentBinding orderServiceContent;

  @NonNull
  public final ConstraintLayout orderTotalLayout;

  @NonNull
  public final ImageView ivInfo1;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceContent;

  @NonNull
  public final ComposeView composeView;

  /**
   * Bound from the id update; the Layout suffix exists only in the field name.
   */
  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView tvOrderStatusExpandTitle;

  @NonNull
  public final TextView tvOrderStatusExpandContent;

  @NonNull
  public final TextView updateBeforeServiceTime;

  @NonNull
  public final TextView updateBeforeServiceTimeContent;

  @NonNull
  public final TextView updateImmediateBeforeServiceTime;

  @NonNull
  public final TextView updateImmediateBeforeServiceTimeContent;

  @NonNull
  public final TextView updateDuringServiceTime;

  @NonNull
  public final TextView updateDuringServiceTimeContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView updateLastServiceTimeContent;

  @NonNull
  public final View updateBottomSeparateline;

  @NonNull
  public final TextView tvOrderListTitle;

  @NonNull
  public final TextView tvOrderListContent;

  @NonNull
  public final TextView tvOrderListCollectCategory;

  @NonNull
  public final TextView tvOrderListCollectTime;

  @NonNull
  public final TextView tvInfo1;

  /**
   * Bound from the id bottom_separateline, a different view from updateBottomSeparateline, whose
   * id is update_bottom_separateline; the 1 suffix exists only in the field name.
   */
  @NonNull
  public final View updateBottomSeparateline1;

  /**
   * The last required view bind checks; when it alone is missing, every earlier lookup has already
   * succeeded.
   */
  @NonNull
  public final CardView cardMain;

  // Views the order screen code names, each under its own id named like the field (looked up by bindNamed).
  @NonNull public TextView agreement;
  /**
   * back (an ImageView filled by bindNamed) and llActionBack (a LinearLayout checked in bind) are
   * distinct views with distinct ids.
   */
  @NonNull public ImageView back;
  @NonNull public TextView bean;
  @NonNull public ImageView beanIv;
  @NonNull public ImageView beanIv1;
  /**
   * Unlike cardView1 and cardMain, the CardView fields in this group are filled by bindNamed after
   * construction and are not final, so any code holding the binding can reassign them.
   */
  @NonNull public CardView cardChat;
  @NonNull public CardView cardView3;
  @NonNull public CheckBox checkbox;
  @NonNull public ComposeView checkboxCompose2;
  @NonNull public TextView couponName;
  @NonNull public TextView detail;
  @NonNull public TextView discountPrice;
  @NonNull public TextView dose;
  @NonNull public TextView extraServiceDesc;
  @NonNull public ConstraintLayout extraServiceLayout;
  @NonNull public TextView extraServiceTitle;
  @NonNull public TextView factory;
  @NonNull public TextView homeTitle;
  @NonNull public TextView hospital;
  @NonNull public TextView hospitalPrefix;
  @NonNull public ImageView infoIcon;
  @NonNull public TextView insuranceText;
  @NonNull public ConstraintLayout itemOptions;
  @NonNull public Layer layerCoupon;
  @NonNull public TextView leftCountOrder;
  /**
   * line11 is a separate view from line; bindNamed looks it up by the id line11 without requiring
   * it.
   */
  @NonNull public View line11;
  @NonNull public TextView linkmanCount;
  @NonNull public ConstraintLayout lotteryCountdownView;
  @NonNull public TextView name;
  @NonNull public ConstraintLayout nameContainer;
  @NonNull public TextView notice;
  /**
   * okBtn and btnBook are separate Button fields with separate ids; okBtn is set by bindNamed,
   * while btnBook is a required view checked in bind.
   */
  @NonNull public Button okBtn;
  @NonNull public TextView onlinePayPrice;
  @NonNull public TextView person;
  @NonNull public TextView personPrefix;
  @NonNull public TextView preventionType;
  @NonNull public TextView price;
  @NonNull public ConstraintLayout priceContainer;
  @NonNull public TextView priceHospital;
  @NonNull public TextView priceHospitalPrefix;
  @NonNull public TextView priceType;
  @NonNull public TextView reminderText;
  @NonNull public ConstraintLayout serviceContentContainer;
  @NonNull public TextView serviceFeeText;
  @NonNull public TextView signCount;
  @NonNull public TextView specification;
  @NonNull public ConstraintLayout subContainer;
  @NonNull public TextView textView139;
  @NonNull public TextView timePrefix;
  @NonNull public TextView titleText;
  /**
   * Looked up by the id totalprice; it is separate from tvTotalPrice and orderPrice, which bind
   * checks as required views.
   */
  @NonNull public TextView totalprice;
  @NonNull public CheckBox vipCheckBox;
  @NonNull public TextView vipFree;
  @NonNull public ImageView vipIcon;
  /** The service-content sheet include (id serviceContent), under the name the order screen uses. */
  @NonNull public LayoutServiceContentBinding serviceContent;

  /**
   * Stores each argument in its same-named final field without checking it; only bind verifies
   * that the views are present. The fields filled by bindNamed, including serviceContent, are not
   * set here. They stay null unless assigned afterwards, as bind does through bindNamed.
   */
  public FragmentOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon, @NonNull TextView textView, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull Button btnBook, @NonNull CardView cardView1,
      @NonNull ConstraintLayout clGeneric, @NonNull CheckBox chAgreeToBook,
      @NonNull ConstraintLayout clExpand, @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBookingsForDate, @NonNull TextView tvBookingsForTime, @NonNull TextView tvBookingsForTimeTitle,
      @NonNull ComposeView composeAddress, @NonNull TextView tvDisclaimer, @NonNull TextView tvServiceContent,
      @NonNull ImageView ivClearAdvanceOptions, @NonNull ImageView ivMore,
      @NonNull ImageView ivMore1, @NonNull ImageView ivMore2, @NonNull Layer gDisclaimer,
      @NonNull Layer gInfo, @NonNull TextView tvTitle2, @NonNull LinearLayout llActionBack,
      @NonNull View line, @NonNull TextView tvOderStatusText, @NonNull ConstraintLayout order,
      @NonNull NestedScrollView orderNestedScrollView, @NonNull TextView orderNurse,
      @NonNull TextView orderPatient, @NonNull TextView orderPrice,
      @NonNull ConstraintLayout orderStatusLayout, @NonNull TextView status1,
      @NonNull TextView status1Timestamp, @NonNull TextView status2, @NonNull TextView status2Timestamp,
      @NonNull LayoutServiceContentBinding orderServiceContent,
      @NonNull ConstraintLayout orderTotalLayout, @NonNull ImageView ivInfo1,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceContent,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout updateLayout,
      @NonNull TextView tvOrderStatusExpandTitle, @NonNull TextView tvOrderStatusExpandContent,
      @NonNull TextView updateBeforeServiceTime, @NonNull TextView updateBeforeServiceTimeContent,
      @NonNull TextView updateImmediateBeforeServiceTime,
      @NonNull TextView updateImmediateBeforeServiceTimeContent,
      @NonNull TextView updateDuringServiceTime, @NonNull TextView updateDuringServiceTimeContent,
      @NonNull TextView time, @NonNull TextView updateLastServiceTimeContent,
      @NonNull View updateBottomSeparateline,
      @NonNull TextView tvOrderListTitle, @NonNull TextView tvOrderListContent,
      @NonNull TextView tvOrderListCollectCategory, @NonNull TextView tvOrderListCollectTime,
      @NonNull TextView tvInfo1,
      @NonNull View updateBottomSeparateline1, @NonNull CardView cardMain) {
    // Plain one-to-one assignments. Many parameters share a type, so an argument swapped in bind's
    // call would still compile; the argument order there must match this parameter list exactly.
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon = ivIcon;
    this.textView = textView;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.btnBook = btnBook;
    this.cardView1 = cardView1;
    this.clGeneric = clGeneric;
    this.chAgreeToBook = chAgreeToBook;
    this.clExpand = clExpand;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBookingsForDate = tvBookingsForDate;
    this.tvBookingsForTime = tvBookingsForTime;
    this.tvBookingsForTimeTitle = tvBookingsForTimeTitle;
    this.composeAddress = composeAddress;
    this.tvDisclaimer = tvDisclaimer;
    this.tvServiceContent = tvServiceContent;
    this.ivClearAdvanceOptions = ivClearAdvanceOptions;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.gDisclaimer = gDisclaimer;
    this.gInfo = gInfo;
    this.tvTitle2 = tvTitle2;
    this.llActionBack = llActionBack;
    this.line = line;
    this.tvOderStatusText = tvOderStatusText;
    this.order = order;
    this.orderNestedScrollView = orderNestedScrollView;
    this.orderNurse = orderNurse;
    this.orderPatient = orderPatient;
    this.orderPrice = orderPrice;
    this.orderStatusLayout = orderStatusLayout;
    this.status1 = status1;
    this.status1Timestamp = status1Timestamp;
    this.status2 = status2;
    this.status2Timestamp = status2Timestamp;
    this.orderServiceContent = orderServiceContent;
    this.orderTotalLayout = orderTotalLayout;
    this.ivInfo1 = ivInfo1;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceContent = tvTotalPriceContent;
    this.composeView = composeView;
    this.updateLayout = updateLayout;
    this.tvOrderStatusExpandTitle = tvOrderStatusExpandTitle;
    this.tvOrderStatusExpandContent = tvOrderStatusExpandContent;
    this.updateBeforeServiceTime = updateBeforeServiceTime;
    this.updateBeforeServiceTimeContent = updateBeforeServiceTimeContent;
    this.updateImmediateBeforeServiceTime = updateImmediateBeforeServiceTime;
    this.updateImmediateBeforeServiceTimeContent = updateImmediateBeforeServiceTimeContent;
    this.updateDuringServiceTime = updateDuringServiceTime;
    this.updateDuringServiceTimeContent = updateDuringServiceTimeContent;
    this.time = time;
    this.updateLastServiceTimeContent = updateLastServiceTimeContent;
    this.updateBottomSeparateline = updateBottomSeparateline;
    this.tvOrderListTitle = tvOrderListTitle;
    this.tvOrderListContent = tvOrderListContent;
    this.tvOrderListCollectCategory = tvOrderListCollectCategory;
    this.tvOrderListCollectTime = tvOrderListCollectTime;
    this.tvInfo1 = tvInfo1;
    this.updateBottomSeparateline1 = updateBottomSeparateline1;
    this.cardMain = cardMain;
  }

  /**
   * Satisfies ViewBinding by returning the root as a CoordinatorLayout, so callers get the
   * specific type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Turns the root of an inflated order layout into a binding. Each lookup stores its id in id
   * before searching, so when a lookup returns null, id already names the missing view. Throws
   * NullPointerException naming the first absent view, or ClassCastException from the final cast
   * when the root is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Every child is required; the first one that is missing is reported by its resource name.
    int id;
    // Labeled block: every break leaves it with id holding the failing id and skips construction.
    // The block's only normal exit is the return inside it, so the two lines after the block run
    // only on failure.
    missingId: {
      // Example: if ivIcon1 is found but ivIcon is absent, id is set to R.id.ivIcon and the null
      // check breaks out. The message then ends with that id's resource name, and ivIcon2 and
      // later views are never searched.
      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The id is textView3 while the local and the field are textView, so the error for this view
      // names textView3.
      id = R.id.textView3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.clGeneric;
      ConstraintLayout clGeneric = ViewBindings.findChildViewById(rootView, id);
      if (clGeneric == null) {
        break missingId;
      }

      id = R.id.chAgreeToBook;
      CheckBox chAgreeToBook = ViewBindings.findChildViewById(rootView, id);
      if (chAgreeToBook == null) {
        break missingId;
      }

      id = R.id.clExpand;
      ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvBookingsForDate;
      TextView tvBookingsForDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingsForDate == null) {
        break missingId;
      }

      id = R.id.tvBookingsForTime;
      TextView tvBookingsForTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingsForTime == null) {
        break missingId;
      }

      id = R.id.tvBookingsForTimeTitle;
      TextView tvBookingsForTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingsForTimeTitle == null) {
        break missingId;
      }

      id = R.id.composeAddress;
      ComposeView composeAddress = ViewBindings.findChildViewById(rootView, id);
      if (composeAddress == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvServiceContent;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.ivClearAdvanceOptions;
      ImageView ivClearAdvanceOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAdvanceOptions == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      ImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivMore2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.gDisclaimer;
      Layer gDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (gDisclaimer == null) {
        break missingId;
      }

      id = R.id.gInfo;
      Layer gInfo = ViewBindings.findChildViewById(rootView, id);
      if (gInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.llActionBack;
      LinearLayout llActionBack = ViewBindings.findChildViewById(rootView, id);
      if (llActionBack == null) {
        break missingId;
      }

      // Looked up as plain View, so only presence is checked here, not the view's class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvOderStatusText;
      TextView tvOderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvOderStatusText == null) {
        break missingId;
      }

      id = R.id.order;
      ConstraintLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // From here, snake_case ids map to camelCase locals; for example, order_nested_scroll_view
      // fills orderNestedScrollView.
      id = R.id.order_nested_scroll_view;
      NestedScrollView orderNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderNestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_nurse;
      TextView orderNurse = ViewBindings.findChildViewById(rootView, id);
      if (orderNurse == null) {
        break missingId;
      }

      id = R.id.order_patient;
      TextView orderPatient = ViewBindings.findChildViewById(rootView, id);
      if (orderPatient == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // The id order_status fills orderStatusLayout.
      id = R.id.order_status;
      ConstraintLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.status_1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status_1_timestamp;
      TextView status1Timestamp = ViewBindings.findChildViewById(rootView, id);
      if (status1Timestamp == null) {
        break missingId;
      }

      id = R.id.status_2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status_2_timestamp;
      TextView status2Timestamp = ViewBindings.findChildViewById(rootView, id);
      if (status2Timestamp == null) {
        break missingId;
      }

      // The include is found as a plain View first, so its absence is reported like that of any
      // other required view before its own children are bound.
      id = R.id.serviceContent;
      View serviceContentView = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later required view is missing, this nested
      // binding is dropped along with the failed bind.
      LayoutServiceContentBinding orderServiceContent = LayoutServiceContentBinding.bind(serviceContentView);

      // The id order_total fills orderTotalLayout.
      id = R.id.order_total;
      ConstraintLayout orderTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLayout == null) {
        break missingId;
      }

      id = R.id.ivInfo1;
      ImageView ivInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo1 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceContent;
      TextView tvTotalPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceContent == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The id update fills updateLayout.
      id = R.id.update;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusExpandTitle;
      TextView tvOrderStatusExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusExpandTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusExpandContent;
      TextView tvOrderStatusExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusExpandContent == null) {
        break missingId;
      }

      id = R.id.update_before_service_time;
      TextView updateBeforeServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (updateBeforeServiceTime == null) {
        break missingId;
      }

      id = R.id.update_before_service_time_content;
      TextView updateBeforeServiceTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (updateBeforeServiceTimeContent == null) {
        break missingId;
      }

      id = R.id.update_immediate_before_service_time;
      TextView updateImmediateBeforeServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (updateImmediateBeforeServiceTime == null) {
        break missingId;
      }

      id = R.id.update_immediate_before_service_time_content;
      TextView updateImmediateBeforeServiceTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (updateImmediateBeforeServiceTimeContent == null) {
        break missingId;
      }

      id = R.id.update_during_service_time;
      TextView updateDuringServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (updateDuringServiceTime == null) {
        break missingId;
      }

      id = R.id.update_during_service_time_content;
      TextView updateDuringServiceTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (updateDuringServiceTimeContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.update_last_service_time_content;
      TextView updateLastServiceTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (updateLastServiceTimeContent == null) {
        break missingId;
      }

      // Two separators are required: update_bottom_separateline here and bottom_separateline
      // further down, stored in updateBottomSeparateline and updateBottomSeparateline1.
      id = R.id.update_bottom_separateline;
      View updateBottomSeparateline = ViewBindings.findChildViewById(rootView, id);
      if (updateBottomSeparateline == null) {
        break missingId;
      }

      id = R.id.tvOrderListTitle;
      TextView tvOrderListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderListContent;
      TextView tvOrderListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListContent == null) {
        break missingId;
      }

      id = R.id.tvOrderListCollectCategory;
      TextView tvOrderListCollectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListCollectCategory == null) {
        break missingId;
      }

      id = R.id.tvOrderListCollectTime;
      TextView tvOrderListCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListCollectTime == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.bottom_separateline;
      View updateBottomSeparateline1 = ViewBindings.findChildViewById(rootView, id);
      if (updateBottomSeparateline1 == null) {
        break missingId;
      }

      // The id card_main fills cardMain, the final required lookup.
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The cast to CoordinatorLayout is the one
      // check left, and it throws ClassCastException for any other root type.
      FragmentOrderBinding b = new FragmentOrderBinding((CoordinatorLayout) rootView, ivIcon1, ivIcon, textView,
          ivIcon2, ivIcon3, btnBook, cardView1, clGeneric, chAgreeToBook, clExpand, tvAddress,
          tvAddressTitle, tvBookingsForDate, tvBookingsForTime, tvBookingsForTimeTitle, composeAddress, tvDisclaimer, tvServiceContent,
          ivClearAdvanceOptions, ivMore, ivMore1, ivMore2, gDisclaimer, gInfo, tvTitle2,
          llActionBack, line, tvOderStatusText, order, orderNestedScrollView, orderNurse, orderPatient,
          orderPrice, orderStatusLayout, status1, status1Timestamp, status2, status2Timestamp,
          orderServiceContent, orderTotalLayout, ivInfo1, tvTotal, tvTotalPrice, tvTotalPriceContent,
          composeView, updateLayout, tvOrderStatusExpandTitle, tvOrderStatusExpandContent, updateBeforeServiceTime,
          updateBeforeServiceTimeContent, updateImmediateBeforeServiceTime,
          updateImmediateBeforeServiceTimeContent, updateDuringServiceTime, updateDuringServiceTimeContent,
          time, updateLastServiceTimeContent, updateBottomSeparateline,
          tvOrderListTitle, tvOrderListContent, tvOrderListCollectCategory, tvOrderListCollectTime, tvInfo1,
          updateBottomSeparateline1, cardMain);
      // Must follow construction because it writes into the new binding. Its lookups sit outside
      // the labeled block and have no null checks, so an absent named view leaves its field null
      // instead of stopping bind.
      bindNamed(b, rootView);
      return b;
    }
    // Resolves the numeric id to its full resource name (package, type and entry), so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, the same type
    // FragmentOutpatientBinding.bind throws for its own missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Looks up the views the order screen code names; each id is named like its field. */
  private static void bindNamed(@NonNull FragmentOrderBinding b, @NonNull View rootView) {
    // Each assignment casts the found view to the field's type, so a view of another class under a
    // matching id throws ClassCastException here. Lookup order has no effect on the results, since
    // no lookup depends on another.
    b.agreement = ViewBindings.findChildViewById(rootView, R.id.agreement);
    b.back = ViewBindings.findChildViewById(rootView, R.id.back);
    b.bean = ViewBindings.findChildViewById(rootView, R.id.bean);
    b.beanIv = ViewBindings.findChildViewById(rootView, R.id.beanIv);
    b.beanIv1 = ViewBindings.findChildViewById(rootView, R.id.beanIv1);
    b.cardChat = ViewBindings.findChildViewById(rootView, R.id.cardChat);
    b.cardView3 = ViewBindings.findChildViewById(rootView, R.id.cardView3);
    b.checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    b.checkboxCompose2 = ViewBindings.findChildViewById(rootView, R.id.checkboxCompose2);
    b.couponName = ViewBindings.findChildViewById(rootView, R.id.couponName);
    b.detail = ViewBindings.findChildViewById(rootView, R.id.detail);
    b.discountPrice = ViewBindings.findChildViewById(rootView, R.id.discountPrice);
    b.dose = ViewBindings.findChildViewById(rootView, R.id.dose);
    b.extraServiceDesc = ViewBindings.findChildViewById(rootView, R.id.extraServiceDesc);
    b.extraServiceLayout = ViewBindings.findChildViewById(rootView, R.id.extraServiceLayout);
    b.extraServiceTitle = ViewBindings.findChildViewById(rootView, R.id.extraServiceTitle);
    b.factory = ViewBindings.findChildViewById(rootView, R.id.factory);
    b.homeTitle = ViewBindings.findChildViewById(rootView, R.id.homeTitle);
    b.hospital = ViewBindings.findChildViewById(rootView, R.id.hospital);
    b.hospitalPrefix = ViewBindings.findChildViewById(rootView, R.id.hospitalPrefix);
    b.infoIcon = ViewBindings.findChildViewById(rootView, R.id.infoIcon);
    b.insuranceText = ViewBindings.findChildViewById(rootView, R.id.insuranceText);
    b.itemOptions = ViewBindings.findChildViewById(rootView, R.id.itemOptions);
    b.layerCoupon = ViewBindings.findChildViewById(rootView, R.id.layerCoupon);
    b.leftCountOrder = ViewBindings.findChildViewById(rootView, R.id.leftCountOrder);
    b.line11 = ViewBindings.findChildViewById(rootView, R.id.line11);
    b.linkmanCount = ViewBindings.findChildViewById(rootView, R.id.linkmanCount);
    b.lotteryCountdownView = ViewBindings.findChildViewById(rootView, R.id.lotteryCountdownView);
    b.name = ViewBindings.findChildViewById(rootView, R.id.name);
    b.nameContainer = ViewBindings.findChildViewById(rootView, R.id.nameContainer);
    b.notice = ViewBindings.findChildViewById(rootView, R.id.notice);
    b.okBtn = ViewBindings.findChildViewById(rootView, R.id.okBtn);
    b.onlinePayPrice = ViewBindings.findChildViewById(rootView, R.id.onlinePayPrice);
    b.person = ViewBindings.findChildViewById(rootView, R.id.person);
    b.personPrefix = ViewBindings.findChildViewById(rootView, R.id.personPrefix);
    b.preventionType = ViewBindings.findChildViewById(rootView, R.id.preventionType);
    b.price = ViewBindings.findChildViewById(rootView, R.id.price);
    b.priceContainer = ViewBindings.findChildViewById(rootView, R.id.priceContainer);
    b.priceHospital = ViewBindings.findChildViewById(rootView, R.id.priceHospital);
    b.priceHospitalPrefix = ViewBindings.findChildViewById(rootView, R.id.priceHospitalPrefix);
    b.priceType = ViewBindings.findChildViewById(rootView, R.id.priceType);
    b.reminderText = ViewBindings.findChildViewById(rootView, R.id.reminderText);
    b.serviceContentContainer = ViewBindings.findChildViewById(rootView, R.id.serviceContentContainer);
    b.serviceFeeText = ViewBindings.findChildViewById(rootView, R.id.serviceFeeText);
    b.signCount = ViewBindings.findChildViewById(rootView, R.id.signCount);
    b.specification = ViewBindings.findChildViewById(rootView, R.id.specification);
    b.subContainer = ViewBindings.findChildViewById(rootView, R.id.subContainer);
    b.textView139 = ViewBindings.findChildViewById(rootView, R.id.textView139);
    b.timePrefix = ViewBindings.findChildViewById(rootView, R.id.timePrefix);
    b.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    b.totalprice = ViewBindings.findChildViewById(rootView, R.id.totalprice);
    b.vipCheckBox = ViewBindings.findChildViewById(rootView, R.id.vipCheckBox);
    b.vipFree = ViewBindings.findChildViewById(rootView, R.id.vipFree);
    b.vipIcon = ViewBindings.findChildViewById(rootView, R.id.vipIcon);
    // Aliases the nested binding built in bind rather than binding the include again, so both
    // names share one set of child views. This line relies on the constructor having already set
    // orderServiceContent.
    b.serviceContent = b.orderServiceContent;
  }
}
