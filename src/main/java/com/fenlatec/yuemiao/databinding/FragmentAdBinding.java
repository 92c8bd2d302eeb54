/*
 * Binds a layout rooted in a FrameLayout that contains a frame container, a ComposeView, an
 * ImageView and an inner ConstraintLayout. bind finds the four children in order and throws a
 * NullPointerException naming the first id it cannot find; the constructor stores them and also
 * publishes the image a second time under another field name.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout innerLayout;

  /** The views under the names the screens use. */
  @NonNull
  public final ImageView flash;

  public FragmentAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ComposeView composeView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout innerLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.composeView = composeView;
    this.imageView = imageView;
    this.innerLayout = innerLayout;
    // flash refers to the same ImageView object as imageView, so anything done through either
    // field affects one view.
    this.flash = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Field names and ids differ here: contentFrame comes from ad_container and imageView from
      // photoView.
      id = R.id.ad_container;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.composeView_4;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAdBinding((FrameLayout) rootView, contentFrame, composeView, imageView,
          innerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
