/*
 * Collects typed references to the 27 required children of a ConstraintLayout-rooted layout, built
 * either by inflating the layout or from a root that is already inflated. bind searches each id
 * from the root in a fixed order, and the first absent id breaks out of a labelled block into code
 * that throws NullPointerException with that id's resource name. When every id is found, bind
 * casts the root and passes all references to the constructor by position. The binding only holds
 * references: it sets no listeners, text or switch states, which are left to code that uses the
 * public fields.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the reminder configuration page: the chosen cities and vaccines (two rows each, with delete icons and add rows), the three subscription switches with their tip icons, and the toolbar with save and cancel.
 */
public final class FragmentVipReminderSelectionBinding implements ViewBinding {
  /**
   * Public and returned by getRoot; it is the view handed to bind, not one found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * toolbar and the views inside it are each looked up from the root, so binding the toolbar does
   * not narrow the later lookups.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * tvCancle is used as spelled; the field matches the id R.id.tvCancle used in bind, so renaming
   * the layout id without the field breaks compilation of bind.
   */
  @NonNull
  public final TextView tvCancle;

  /**
   * The refresh container is bound like any other view; this class configures no refresh
   * behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The add rows and the two rows per list are separate required views, and bind fails if the
   * layout drops any of them.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCityAdd;

  @NonNull
  public final ConstraintLayout constraintLayoutCityOne;

  @NonNull
  public final ConstraintLayout constraintLayoutCityOne2;

  @NonNull
  public final ConstraintLayout constraintLayoutVaccineAdd;

  @NonNull
  public final ConstraintLayout constraintLayoutVaccineOne;

  @NonNull
  public final ConstraintLayout constraintLayoutVaccineOne2;

  @NonNull
  public final TextView tvCityOne;

  @NonNull
  public final TextView tvCityOne2;

  @NonNull
  public final TextView tvVaccineOne;

  @NonNull
  public final TextView tvVaccineOne2;

  /**
   * delectCityOne and the other delect fields are used as spelled, matching the ids searched in
   * bind.
   */
  @NonNull
  public final ImageView delectCityOne;

  @NonNull
  public final ImageView delectCityOne2;

  @NonNull
  public final ImageView delectVaccineOne;

  @NonNull
  public final ImageView delectVaccineOne2;

  /**
   * No checked state is set on the three switches here; they keep the layout's state until changed
   * through these fields.
   */
  @NonNull
  public final SwitchCompat switchMsgSub;

  @NonNull
  public final SwitchCompat switchReplaceSub;

  @NonNull
  public final SwitchCompat switchJustOldSub;

  /**
   * Each tip icon pairs by name with one switch, but nothing in this class links them; they are
   * independent required views.
   */
  @NonNull
  public final ImageView imgMsgSubTip;

  @NonNull
  public final ImageView imgReplaceSubTip;

  @NonNull
  public final ImageView imgJustOldSubTip;

  /**
   * Public and unchecked, so a caller building the binding directly can pass nulls despite the
   * annotations; only bind prevents that. The parameter order matches both the field order and the
   * argument list in bind.
   */
  public FragmentVipReminderSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull TextView tvCancle, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout constraintLayoutCityAdd, @NonNull ConstraintLayout constraintLayoutCityOne, @NonNull ConstraintLayout constraintLayoutCityOne2, @NonNull ConstraintLayout constraintLayoutVaccineAdd, @NonNull ConstraintLayout constraintLayoutVaccineOne, @NonNull ConstraintLayout constraintLayoutVaccineOne2, @NonNull TextView tvCityOne, @NonNull TextView tvCityOne2, @NonNull TextView tvVaccineOne, @NonNull TextView tvVaccineOne2, @NonNull ImageView delectCityOne, @NonNull ImageView delectCityOne2, @NonNull ImageView delectVaccineOne, @NonNull ImageView delectVaccineOne2, @NonNull SwitchCompat switchMsgSub, @NonNull SwitchCompat switchReplaceSub, @NonNull SwitchCompat switchJustOldSub, @NonNull ImageView imgMsgSubTip, @NonNull ImageView imgReplaceSubTip, @NonNull ImageView imgJustOldSubTip) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.tvCancle = tvCancle;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.constraintLayoutCityAdd = constraintLayoutCityAdd;
    this.constraintLayoutCityOne = constraintLayoutCityOne;
    this.constraintLayoutCityOne2 = constraintLayoutCityOne2;
    this.constraintLayoutVaccineAdd = constraintLayoutVaccineAdd;
    this.constraintLayoutVaccineOne = constraintLayoutVaccineOne;
    this.constraintLayoutVaccineOne2 = constraintLayoutVaccineOne2;
    this.tvCityOne = tvCityOne;
    this.tvCityOne2 = tvCityOne2;
    this.tvVaccineOne = tvVaccineOne;
    this.tvVaccineOne2 = tvVaccineOne2;
    this.delectCityOne = delectCityOne;
    this.delectCityOne2 = delectCityOne2;
    this.delectVaccineOne = delectVaccineOne;
    this.delectVaccineOne2 = delectVaccineOne2;
    this.switchMsgSub = switchMsgSub;
    this.switchReplaceSub = switchReplaceSub;
    this.switchJustOldSub = switchJustOldSub;
    this.imgMsgSubTip = imgMsgSubTip;
    this.imgReplaceSubTip = imgReplaceSubTip;
    this.imgJustOldSubTip = imgJustOldSubTip;
  }

  /**
   * Returns the root stored at construction as a ConstraintLayout, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand form with no parent: the root gets no layout params from a parent, so layout_
   * attributes on the root element are ignored until it is added to one.
   */
  @NonNull
  public static FragmentVipReminderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipReminderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build the root's layout
    // params from that parent without attaching it. The manual addView below then attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.fragment_vip_reminder_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain all 27 ids and be a ConstraintLayout. A missing id throws
   * NullPointerException, while a root of another class passes every lookup and throws
   * ClassCastException only at the final cast.
   */
  @NonNull
  public static FragmentVipReminderSelectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the id that failed.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: toolbar first,
      // then the list rows, switches and tip icons.
      id = com.fenlatec.yuemiao.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // scrollView is looked up from the root rather than from refreshLayout, so its place in the
      // hierarchy does not matter as long as it is a descendant of the root.
      id = com.fenlatec.yuemiao.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutCityAdd;
      ConstraintLayout constraintLayoutCityAdd = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCityAdd == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutCityOne;
      ConstraintLayout constraintLayoutCityOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCityOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutCityOne2;
      ConstraintLayout constraintLayoutCityOne2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCityOne2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutVaccineAdd;
      ConstraintLayout constraintLayoutVaccineAdd = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVaccineAdd == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutVaccineOne;
      ConstraintLayout constraintLayoutVaccineOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVaccineOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutVaccineOne2;
      ConstraintLayout constraintLayoutVaccineOne2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVaccineOne2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvCityOne;
      TextView tvCityOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvCityOne2;
      TextView tvCityOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOne2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvVaccineOne;
      TextView tvVaccineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvVaccineOne2;
      TextView tvVaccineOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineOne2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.delectCityOne;
      ImageView delectCityOne = ViewBindings.findChildViewById(rootView, id);
      if (delectCityOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.delectCityOne2;
      ImageView delectCityOne2 = ViewBindings.findChildViewById(rootView, id);
      if (delectCityOne2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.delectVaccineOne;
      ImageView delectVaccineOne = ViewBindings.findChildViewById(rootView, id);
      if (delectVaccineOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.delectVaccineOne2;
      ImageView delectVaccineOne2 = ViewBindings.findChildViewById(rootView, id);
      if (delectVaccineOne2 == null) {
        break missingId;
      }

      // A view with this id that is not a SwitchCompat fails the assignment with
      // ClassCastException rather than the null check.
      id = com.fenlatec.yuemiao.R.id.switchMsgSub;
      SwitchCompat switchMsgSub = ViewBindings.findChildViewById(rootView, id);
      if (switchMsgSub == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.switchReplaceSub;
      SwitchCompat switchReplaceSub = ViewBindings.findChildViewById(rootView, id);
      if (switchReplaceSub == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.switchJustOldSub;
      SwitchCompat switchJustOldSub = ViewBindings.findChildViewById(rootView, id);
      if (switchJustOldSub == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imgMsgSubTip;
      ImageView imgMsgSubTip = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgSubTip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imgReplaceSubTip;
      ImageView imgReplaceSubTip = ViewBindings.findChildViewById(rootView, id);
      if (imgReplaceSubTip == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view exists and the constructor
      // receives no null.
      id = com.fenlatec.yuemiao.R.id.imgJustOldSubTip;
      ImageView imgJustOldSubTip = ViewBindings.findChildViewById(rootView, id);
      if (imgJustOldSubTip == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, so a swapped pair such as
      // tvCityOne and tvCityOne2 would compile and quietly bind the wrong views.
      return new FragmentVipReminderSelectionBinding((ConstraintLayout) rootView, toolbar, ivBack, tvTitle, tvSave, tvCancle, refreshLayout, scrollView, constraintLayoutCityAdd, constraintLayoutCityOne, constraintLayoutCityOne2, constraintLayoutVaccineAdd, constraintLayoutVaccineOne, constraintLayoutVaccineOne2, tvCityOne, tvCityOne2, tvVaccineOne, tvVaccineOne2, delectCityOne, delectCityOne2, delectVaccineOne, delectVaccineOne2, switchMsgSub, switchReplaceSub, switchJustOldSub, imgMsgSubTip, imgReplaceSubTip, imgJustOldSubTip);
    }
    // Reached only through a break; getResourceName renders the saved id as package:id/name, for
    // example ending in id/toolbar when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, with a message made of the fixed prefix plus
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
