/*
 * Turns an already inflated view tree into a typed holder of twenty-two child views plus the root.
 * bind looks up each required child by resource ID in a fixed order. It stops at the first child
 * it cannot find and throws with that ID's resource name. Otherwise it builds the holder through
 * the constructor and then sets the two fields the constructor does not take. Callers read the
 * public fields directly, and getRoot hands back the root the holder was bound to.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * When bind returns, every field is filled, because bind throws rather than return a partial set.
 * An instance built by calling the constructor directly has button21 and back at null until
 * someone assigns them.
 */
public final class FragmentVaccineSafetyBagBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout firstStepLayout;

  @NonNull
  public final ConstraintLayout secondStepLayout;

  @NonNull
  public final ConstraintLayout thirdStepLayout;

  @NonNull
  public final ConstraintLayout fourthStepLayout;

  @NonNull
  public final ImageView firstStepImage;

  @NonNull
  public final ImageView secondStepImage;

  @NonNull
  public final ImageView thirdStepImage;

  @NonNull
  public final ImageView fourthStepImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /** buy button (VaccineSafetyBagFragment) */
  public android.widget.TextView button21;

  /** back arrow */
  public android.view.View back;

  /**
   * Takes the root and the twenty views in the same order bind finds them, and only stores them
   * with no checks. button21 and back are not parameters, so bind assigns them after this returns.
   */
  public FragmentVaccineSafetyBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text1,
      @NonNull ConstraintLayout firstStepLayout, @NonNull ConstraintLayout secondStepLayout,
      @NonNull ConstraintLayout thirdStepLayout, @NonNull ConstraintLayout fourthStepLayout,
      @NonNull ImageView firstStepImage, @NonNull ImageView secondStepImage,
      @NonNull ImageView thirdStepImage, @NonNull ImageView fourthStepImage,
      @NonNull ScrollView scrollView, @NonNull TextView title, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
    this.firstStepLayout = firstStepLayout;
    this.secondStepLayout = secondStepLayout;
    this.thirdStepLayout = thirdStepLayout;
    this.fourthStepLayout = fourthStepLayout;
    this.firstStepImage = firstStepImage;
    this.secondStepImage = secondStepImage;
    this.thirdStepImage = thirdStepImage;
    this.fourthStepImage = fourthStepImage;
    this.scrollView = scrollView;
    this.title = title;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  /**
   * Each lookup writes its ID into id before searching, so when a search returns null the break
   * leaves id naming the view that failed. For example, if every view up to text4 is found but
   * text5 is absent, the block exits with id set to R.id.text5 and the message names that
   * resource. Only the first missing view in this order is reported, even when several are absent.
   */
  @NonNull
  public static FragmentVaccineSafetyBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // break jumps to the code after this block. The only way out with a result is the return at
    // its end.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.cardView;
      // findChildViewById is generic, so the view is cast to the declared local type on
      // assignment. A view of another class under this ID throws ClassCastException instead of
      // taking the break.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayout;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageThree;
      ConstraintLayout firstStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.layoutTwo;
      ConstraintLayout secondStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayout5;
      ConstraintLayout thirdStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayout6;
      ConstraintLayout fourthStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstStepImage;
      ImageView firstStepImage = ViewBindings.findChildViewById(rootView, id);
      if (firstStepImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondStepImage;
      ImageView secondStepImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStepImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.thirdStepImage;
      ImageView thirdStepImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.avatarImage;
      ImageView fourthStepImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text2_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text6_2;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text7_3;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text8_2;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text9_2;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // button21 and back are checked like the others, so a layout without them fails here even
      // though the constructor does not take them.
      id = com.fenlatec.yuemiao.R.id.button21;
      android.widget.TextView button21 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.back;
      android.view.View back = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of the wrong type therefore fails
      // with ClassCastException rather than with the missing-view message.
      FragmentVaccineSafetyBagBinding binding = new FragmentVaccineSafetyBagBinding((ConstraintLayout) rootView, icon, text1,
          firstStepLayout, secondStepLayout, thirdStepLayout, fourthStepLayout, firstStepImage,
          secondStepImage, thirdStepImage, fourthStepImage, scrollView, title, text2, text3,
          text4, text5, text6, text7, text8, text9);
      // No other code runs between construction and these two assignments, so a caller of bind
      // never sees button21 or back unset.
      binding.button21 = button21;
      binding.back = back;
      return binding;
    }
    // getResourceName gives the package:type/entry form of id, which makes the message readable.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the reference stored by the constructor, not a fresh lookup. The narrower
   * ConstraintLayout return type is a legal covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
