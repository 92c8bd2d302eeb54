/*
 * Binds a card layout: inflate builds the tree from the app's layout_card_newuser, and bind
 * resolves two ImageFilterView children and a nested ConstraintLayout by id into final fields. A
 * lookup miss throws NullPointerException naming the id; otherwise getRoot returns the
 * ConstraintLayout root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class LayoutCardNewuserBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView firstImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView secondImage;

  public LayoutCardNewuserBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageFilterView firstImage, @NonNull final ConstraintLayout contentLayout,
      @NonNull final ImageFilterView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.contentLayout = contentLayout;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardNewuserBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardNewuserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout comes from the app's own R class written out in full, because the short name R in
    // this file refers to the imported preference library class.
    final View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_card_newuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardNewuserBinding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Ids are checked in field order, and the first null lookup skips the rest, leaving id set to
    // that failing id for the message.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.firstImage;
      final ImageFilterView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // This id comes from the imported preference library R class, so the layout must use that
      // library's content id for this child to be found.
      id = R.id.content;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondImage_6;
      final ImageFilterView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutCardNewuserBinding((ConstraintLayout) rootView, firstImage, contentLayout, secondImage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
