/*
 * Binds the views of a register-success layout variant to typed final fields, for a caller that
 * has already inflated the layout. bind looks up each required id in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException that names
 * the first missing id. Most field names are positional, such as firstImage and secondText, and do
 * not match their ids, so bind is the map from fields to layout elements. getRoot returns the
 * ConstraintLayout that was passed to bind.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Holds only final references set once by the constructor; a fresh instance is needed for each
 * inflated copy of the layout.
 */
public final class FragmentRegisterSuccessCancerBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView headerImage;

  /**
   * Filled from the id cardView.
   */
  @NonNull
  public final CardView cancerCard;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Filled from divider_5; divider2 below comes from divider2_2, so the numbers in the field names
   * and the ids do not line up.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The four images come from predefinedIcon10, icon_first, icon_second and iconThird, in that
   * order, so each field's position is off by one from the id that names it.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Filled from icon6_2, and the element under that id must be a ComposeView.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Filled from icon_fourth; do not confuse it with fourthImage, which comes from iconThird.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from spacer_2, which must name an android.widget.Space.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Typed as ImageView, so the element under actionButton_6 must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView bannerImage;

  /**
   * The seven texts come from titleText_15, second_text, third_text, subtitleText_3, detailText_2,
   * sixthText and seventhText, in field order.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Assigns arguments to fields of the same name and validates nothing; a caller other than bind
   * must supply real views in this order.
   */
  public FragmentRegisterSuccessCancerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView headerImage,
      @NonNull CardView cancerCard, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ComposeView composeView, @NonNull ImageView iconImage,
      @NonNull Space bottomSpace, @NonNull ImageView bannerImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.cancerCard = cancerCard;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.composeView = composeView;
    this.iconImage = iconImage;
    this.bottomSpace = bottomSpace;
    this.bannerImage = bannerImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @NonNull
  public static FragmentRegisterSuccessCancerBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the error path can read the id that failed.
    int id;
    // A break to this label bypasses the return and goes straight to building the error message.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ad_iv;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cancerCard = ViewBindings.findChildViewById(rootView, id);
      if (cancerCard == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.predefinedIcon10;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.iconThird;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // A view of any class other than ComposeView under icon6_2 fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.icon6_2;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Example: if the layout has no element under actionButton_6, every earlier lookup passes,
      // id stays at actionButton_6, and the message ends with
      // com.fenlatec.yuemiao:id/actionButton_6.
      id = R.id.actionButton_6;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.titleText_15;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.subtitleText_3;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.detailText_2;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the views share the types
      // ImageView and TextView, so a swap would compile and bind the wrong views.
      return new FragmentRegisterSuccessCancerBinding((ConstraintLayout) rootView, headerLayout,
          headerImage, cancerCard, primaryButton, secondaryButton, divider1, divider2,
          firstImage, secondImage, thirdImage, fourthImage, composeView, iconImage, bottomSpace,
          bannerImage, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time shows a layout mismatch at once, rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, as the ViewBinding interface requires.
    return rootView;
  }
}
