/*
 * Holds typed references to six views of one layout, all of them required. bind resolves each one
 * by id in order and either constructs the binding or throws, naming the first id it did not find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentChildIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Stores the arguments without checking them; bind is the route that guarantees none of them is
   * null.
   */
  public FragmentChildIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ComposeView composeView,
      @NonNull View dividerView, @NonNull View shadowView, @NonNull TextView titleText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.composeView = composeView;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast of rootView to ConstraintLayout happens only in the final return, after all six
   * lookups, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static FragmentChildIndexBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // This lookup fills the backImage field; the id, not the field name, decides which view that
      // is.
      id = R.id.cardView;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.composeView_4;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dividerView_2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      return new FragmentChildIndexBinding((ConstraintLayout) rootView, backImage, composeView,
          dividerView, shadowView, titleText, arrowImage);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
