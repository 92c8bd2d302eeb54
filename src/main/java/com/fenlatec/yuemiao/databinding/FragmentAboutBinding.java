/*
 * Gives typed access to an already inflated view tree: a ConstraintLayout root holding a
 * ComposeView, an ImageFilterView and eight text views. Only bind is offered, so the caller
 * inflates the layout elsewhere and passes its root in. bind looks up the ten children by id and
 * builds the binding, or throws naming the first id it could not find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id advice.
   */
  @NonNull
  public final TextView titleText;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy. It is looked up like
   * any other child, from id composeView_4.
   */
  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from id imageView_2, which must be an ImageFilterView in the layout.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView text1;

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

  /**
   * Most parameters are TextViews, so swapping two arguments compiles but binds the wrong views.
   * bind passes them in the declared order.
   */
  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ComposeView composeContainer, @NonNull TextView subtitleText,
      @NonNull ImageFilterView imageView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.composeContainer = composeContainer;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the ConstraintLayout at the top of the layout, not a parent
   * containing it. The lookups search only below the given view, and the cast expects a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.advice;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.composeView_4;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.imageView_2;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // text3 to text6 come from ids count_text, label3, label4_2 and text6_3; the id, not the
      // field name, decides which view each holds.
      id = R.id.count_text;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.label4_2;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6_3;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentAboutBinding((ConstraintLayout) rootView, titleText, composeContainer,
          subtitleText, imageView, text1, text2, text3, text4, text5, text6);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
