/*
 * Wraps an already-inflated form whose root is a ConstraintLayout and which holds twenty-three
 * child views: a nested content layout, a button, a text view and twenty CustomEditText2 input
 * rows. bind resolves each child by id in one fixed sequence and hands them to the constructor,
 * which only stores them in final fields. The first id that resolves to null ends the sequence and
 * is reported in a NullPointerException, so a binding built by bind has every field filled.
 * getRoot returns the root passed to bind.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditText2;

@SuppressWarnings("unused")
public final class LayoutCovid19SubInfoBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText2 customEditText;

  /**
   * A nested ConstraintLayout found inside the root and separate from rootView; getRoot never
   * returns it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final CustomEditText2 customEditText1;

  @NonNull
  public final CustomEditText2 customEditText2;

  @NonNull
  public final CustomEditText2 customEditText3;

  @NonNull
  public final CustomEditText2 customEditText4;

  @NonNull
  public final CustomEditText2 customEditText5;

  @NonNull
  public final CustomEditText2 customEditText6;

  @NonNull
  public final CustomEditText2 customEditText7;

  @NonNull
  public final CustomEditText2 customEditText8;

  @NonNull
  public final CustomEditText2 customEditText9;

  /**
   * Fields from workUnit on spell out the full package of CustomEditText2, but it is the same
   * class as the imported one. All twenty input fields therefore share one type and can be handled
   * alike.
   */
  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 workUnit;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 jobType;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 userGroupType;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 address;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 domicilePlaceRegion;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 domicilePlaceAddress;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 cardNo;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 regionCode;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 domicileType;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 cardType;

  /**
   * The only plain TextView in the binding; bind looks it up last.
   */
  @NonNull
  public final android.widget.TextView tv0;

  public LayoutCovid19SubInfoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CustomEditText2 customEditText,
      @NonNull final ConstraintLayout contentLayout,
      @NonNull final Button button,
      @NonNull final CustomEditText2 customEditText1,
      @NonNull final CustomEditText2 customEditText2,
      @NonNull final CustomEditText2 customEditText3,
      @NonNull final CustomEditText2 customEditText4,
      @NonNull final CustomEditText2 customEditText5,
      @NonNull final CustomEditText2 customEditText6,
      @NonNull final CustomEditText2 customEditText7,
      @NonNull final CustomEditText2 customEditText8,
      @NonNull final CustomEditText2 customEditText9, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 workUnit, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 jobType, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 userGroupType, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 address, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 domicilePlaceRegion, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 domicilePlaceAddress, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 cardNo, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 regionCode, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 domicileType, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 cardType, @NonNull android.widget.TextView tv0) {
    // Assignment order does not matter here: each parameter goes to the field of the same name,
    // and no assignment reads another field.
    this.workUnit = workUnit;
    this.jobType = jobType;
    this.userGroupType = userGroupType;
    this.address = address;
    this.domicilePlaceRegion = domicilePlaceRegion;
    this.domicilePlaceAddress = domicilePlaceAddress;
    this.cardNo = cardNo;
    this.regionCode = regionCode;
    this.domicileType = domicileType;
    this.cardType = cardType;
    this.tv0 = tv0;
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.contentLayout = contentLayout;
    this.button = button;
    this.customEditText1 = customEditText1;
    this.customEditText2 = customEditText2;
    this.customEditText3 = customEditText3;
    this.customEditText4 = customEditText4;
    this.customEditText5 = customEditText5;
    this.customEditText6 = customEditText6;
    this.customEditText7 = customEditText7;
    this.customEditText8 = customEditText8;
    this.customEditText9 = customEditText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root that already contains every child. Nothing is inflated here, so the caller
   * must inflate the layout first and pass its root view.
   */
  @NonNull
  public static LayoutCovid19SubInfoBinding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    // For example, if customEditText3 and cardNo are both absent, the break happens at
    // customEditText3, cardNo is never searched, and only customEditText3's id appears in the
    // message.
    missingId: {
      id = R.id.address;
      final CustomEditText2 customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.button_3;
      // The generic result is cast to the variable's type at this call, so a child with this id
      // that is not a Button throws ClassCastException instead of breaking out.
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The nine numbered inputs are checked in ascending order, customEditText1 through
      // customEditText9, each with its own id.
      id = R.id.customEditText1;
      final CustomEditText2 customEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText1 == null) {
        break missingId;
      }

      id = R.id.customEditText2;
      final CustomEditText2 customEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText2 == null) {
        break missingId;
      }

      id = R.id.customEditText3;
      final CustomEditText2 customEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText3 == null) {
        break missingId;
      }

      id = R.id.customEditText4;
      final CustomEditText2 customEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText4 == null) {
        break missingId;
      }

      id = R.id.customEditText5;
      final CustomEditText2 customEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText5 == null) {
        break missingId;
      }

      id = R.id.customEditText6;
      final CustomEditText2 customEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText6 == null) {
        break missingId;
      }

      id = R.id.customEditText7;
      final CustomEditText2 customEditText7 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText7 == null) {
        break missingId;
      }

      id = R.id.customEditText8;
      final CustomEditText2 customEditText8 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText8 == null) {
        break missingId;
      }

      id = R.id.customEditText9;
      final CustomEditText2 customEditText9 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText9 == null) {
        break missingId;
      }

      // From here on, ids are written with the full app R class, which is the same class as the
      // imported R, so they resolve identically.
      id = com.fenlatec.yuemiao.R.id.workUnit;
      com.fenlatec.yuemiao.view.CustomEditText2 workUnit = ViewBindings.findChildViewById(rootView, id);
      if (workUnit == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.jobType;
      com.fenlatec.yuemiao.view.CustomEditText2 jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.userGroupType;
      com.fenlatec.yuemiao.view.CustomEditText2 userGroupType = ViewBindings.findChildViewById(rootView, id);
      if (userGroupType == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.address;
      com.fenlatec.yuemiao.view.CustomEditText2 address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.domicilePlaceRegion;
      com.fenlatec.yuemiao.view.CustomEditText2 domicilePlaceRegion = ViewBindings.findChildViewById(rootView, id);
      if (domicilePlaceRegion == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.domicilePlaceAddress;
      com.fenlatec.yuemiao.view.CustomEditText2 domicilePlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (domicilePlaceAddress == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardNo;
      com.fenlatec.yuemiao.view.CustomEditText2 cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.regionCode;
      com.fenlatec.yuemiao.view.CustomEditText2 regionCode = ViewBindings.findChildViewById(rootView, id);
      if (regionCode == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.domicileType;
      com.fenlatec.yuemiao.view.CustomEditText2 domicileType = ViewBindings.findChildViewById(rootView, id);
      if (domicileType == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardType;
      com.fenlatec.yuemiao.view.CustomEditText2 cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // Last lookup: tv0 is reported missing only when all twenty-two earlier children were found.
      id = com.fenlatec.yuemiao.R.id.tv0;
      android.widget.TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The cast throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutCovid19SubInfoBinding((ConstraintLayout) rootView, customEditText,
          contentLayout, button, customEditText1, customEditText2, customEditText3,
          customEditText4, customEditText5, customEditText6, customEditText7, customEditText8,
          customEditText9, workUnit, jobType, userGroupType, address, domicilePlaceRegion, domicilePlaceAddress, cardNo, regionCode, domicileType, cardType, tv0);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
