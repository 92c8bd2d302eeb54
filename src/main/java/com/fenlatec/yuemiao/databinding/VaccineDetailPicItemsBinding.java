/*
 * Inflates the vaccine_detail_pic_items layout and binds an ImageView and a plain View under a
 * ConstraintLayout root. inflate builds the tree and may attach it. It then hands the root to
 * bind. bind resolves imageFirst, then shadow_view, and throws with the missing resource name if
 * either is absent.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class VaccineDetailPicItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  public VaccineDetailPicItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull View overlay) {
    this.rootView = rootView;
    this.image = image;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineDetailPicItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineDetailPicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vaccine_detail_pic_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineDetailPicItemsBinding bind(@NonNull View rootView) {
    int id;
    // If imageFirst is found but shadow_view is not, id holds the shadow_view id, so the message
    // ends in id/shadow_view.
    missingId: {
      id = R.id.imageFirst;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      // Typed as View, so the overlay accepts any widget class under shadow_view.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new VaccineDetailPicItemsBinding((ConstraintLayout) rootView, image, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
