/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout, so callers
 * reach each view through a final field instead of searching the hierarchy. The static bind method
 * looks up every child id under a given root in a fixed order and passes the results, with the
 * root, to the constructor, which only stores them. If any lookup finds nothing, bind stops at
 * that id and throws a NullPointerException naming the resource, so bind returns a binding only
 * when all twenty children were found.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Implements ViewBinding so shared code can get the top view through getRoot; every field is final
 * and set once in the constructor.
 */
public final class FragmentAccountManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * textView32 and textView34 are written with the fully qualified android.widget.TextView, which
   * is the same class as the imported TextView.
   */
  @NonNull
  public final android.widget.TextView textView32;

  @NonNull
  public final android.widget.TextView textView34;

  public FragmentAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View divider,
      @NonNull ImageView iconFifth, @NonNull ImageView iconFirst, @NonNull ImageView iconFourth,
      @NonNull ImageView iconSecond, @NonNull ImageView iconSixth, @NonNull ImageView iconThird,
      @NonNull TextView labelEight, @NonNull TextView labelFive, @NonNull TextView labelFour,
      @NonNull TextView labelNine, @NonNull TextView labelOne, @NonNull TextView labelSeven,
      @NonNull TextView labelSix, @NonNull TextView labelTen, @NonNull TextView labelThree,
      @NonNull TextView labelTwo, @NonNull android.widget.TextView textView32, @NonNull android.widget.TextView textView34) {
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconSixth = iconSixth;
    this.iconThird = iconThird;
    this.labelEight = labelEight;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelTen = labelTen;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds each child among rootView's descendants with ViewBindings.findChildViewById; rootView
   * must be a ConstraintLayout or the cast at the end throws ClassCastException. Lookups run in
   * the order below and the first failure decides the message: if both labelNine and labelTen are
   * missing, only labelNine's id is reported.
   */
  @NonNull
  public static FragmentAccountManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each found view falls through to the next lookup; a break skips the return and lands on the
    // error code with id still holding the id that failed.
    missingId: {
      id = R.id.titleText_3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_6;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconFifth;
      ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconFourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      // iconSixth is filled from the predefinedIcon id, so the field name and the layout id differ
      // and renaming one does not rename the other.
      id = R.id.predefinedIcon;
      ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.labelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      // labelFour comes from the closeButton id; because the result is assigned to a TextView,
      // that element must be a TextView or a subclass, or a ClassCastException follows.
      id = R.id.closeButton;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.labelOne_3;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // labelSeven is read from the text_four id, another place where the field name and the id do
      // not line up.
      id = R.id.text_four;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelTen;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelTwo_2;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so these ids come from the same
      // resource table.
      id = com.fenlatec.yuemiao.R.id.textView32;
      android.widget.TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView34;
      android.widget.TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the root itself is not searched for, only
      // cast.
      return new FragmentAccountManageBinding((ConstraintLayout) rootView, titleText, divider,
          iconFifth, iconFirst, iconFourth, iconSecond, iconSixth, iconThird, labelEight,
          labelFive, labelFour, labelNine, labelOne, labelSeven, labelSix, labelTen, labelThree,
          labelTwo, textView32, textView34);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
