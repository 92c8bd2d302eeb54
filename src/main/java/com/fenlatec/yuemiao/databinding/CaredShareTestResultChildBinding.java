/*
 * Binds the cared_share_test_result_child layout, whose root is a ConstraintLayout holding an
 * image, a LinearLayout and a text view. inflate creates the tree and calls bind. bind finds the
 * three children in order and either constructs the binding or throws with the name of the first
 * one that is absent.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class CaredShareTestResultChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id predefinedText10; that id must belong to an ImageView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView labelText;

  public CaredShareTestResultChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout detailsLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.detailsLayout = detailsLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaredShareTestResultChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaredShareTestResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cared_share_test_result_child, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than letting the inflater attach it, keeps the
      // value returned by inflate as the layout root to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaredShareTestResultChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.predefinedText10;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.labelText_5;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new CaredShareTestResultChildBinding((ConstraintLayout) rootView, iconImage,
          detailsLayout, labelText);
    }
    // id still holds the failed lookup, for example R.id.detailsLayout when the image was found
    // but the LinearLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
