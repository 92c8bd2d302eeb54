/*
 * Binds a ConstraintLayout-rooted layout with two icons, a title, a confirm button, a ComposeView,
 * ten labels, a divider, and the topBack, back and homeTitle views. bind looks up the nineteen
 * children in order and throws a NullPointerException naming the first id it cannot find;
 * otherwise the constructor stores them with the root. Many fields are read from ids whose names
 * do not match the field, so the pairing in bind, not the names, shows which layout element each
 * field holds.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentCancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final View divider;

  /**
   * topBack is typed as plain View, so any view class can carry that id, whereas back must be an
   * ImageView and homeTitle a TextView.
   */
  @NonNull
  public final android.view.View topBack;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView homeTitle;

  /**
   * Parameter order here must match the argument order in bind; the ten labels share one type, so
   * a swap would compile and quietly bind the wrong view.
   */
  public FragmentCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFirst, @NonNull TextView titleText, @NonNull ImageView iconSecond,
      @NonNull Button confirmButton, @NonNull ComposeView composeView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven,
      @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView labelTen,
      @NonNull View divider, @NonNull android.view.View topBack, @NonNull android.widget.ImageView back, @NonNull android.widget.TextView homeTitle) {
    // The three trailing fields are assigned first; since the assignments are independent, this
    // order has no effect.
    this.topBack = topBack;
    this.back = back;
    this.homeTitle = homeTitle;
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.titleText = titleText;
    this.iconSecond = iconSecond;
    this.confirmButton = confirmButton;
    this.composeView = composeView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order below and the first failure decides the message; for instance, with
   * both tvName and view8 missing, the exception names tvName.
   */
  @NonNull
  public static FragmentCancellationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // iconFirst is read from the cardView id as an ImageView; in the add-sub-fail binding the
      // same id must be a CardView, so the two layouts put different view types behind it.
      id = R.id.cardView;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconSecond_2;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.confirmButton_2;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // composeView comes from the scrollView_5 id and must be a ComposeView whatever that id's
      // name suggests.
      id = R.id.scrollView_5;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.labelOne_2;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // labelTwo through labelFive are read from view10 to view13, in that order, each cast to
      // TextView.
      id = R.id.view10;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.view11;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.view12;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.view13;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      // labelSix through labelTen come from dayTen, label2_2, label_eight, note_text and tvName;
      // only the order of these lookups ties each id to its field.
      id = R.id.dayTen;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label2_2;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.label_eight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      // The divider is read from view8 and typed as a plain View, so any view class satisfies it.
      id = R.id.view8;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The last three ids are written with the fully qualified R, which is the same class as the
      // imported R.
      id = com.fenlatec.yuemiao.R.id.topBack;
      android.view.View topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.back;
      android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.homeTitle;
      android.widget.TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root is then cast to
      // ConstraintLayout, which throws ClassCastException if it is another type.
      return new FragmentCancellationBinding((ConstraintLayout) rootView, iconFirst, titleText,
          iconSecond, confirmButton, composeView, labelOne, labelTwo, labelThree, labelFour,
          labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, divider, topBack, back, homeTitle);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
