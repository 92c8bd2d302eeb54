/*
 * Binds a bottom tip layout from layout_bottom_tip. Bind looks up six required children, reuses
 * the root ConstraintLayout as tipLayout, and builds the binding from the five values the
 * constructor takes. The views close, go and tipContentText are set on the new instance after
 * construction. So bind yields a fully filled binding, while the constructor alone leaves those
 * three null. Only the three-argument inflate exists.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class LayoutBottomTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  // Views the clinic home page binds under their own ids (DepartmentIndexFragment).
  @NonNull
  public View close;

  /**
   * Unlike the fields above, go and its neighbours are not final, so any holder of the binding can
   * replace them.
   */
  @NonNull
  public TextView go;

  @NonNull
  public TextView tipContentText;

  /**
   * Takes only five views; close, go and tipContentText must be assigned separately, as bind does.
   */
  public LayoutBottomTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout tipLayout, @NonNull TextView contentText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tipLayout = tipLayout;
    this.contentText = contentText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; adding to it is the next step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTipBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root layout is also exposed as a named view.
      ConstraintLayout tipLayout = (ConstraintLayout) rootView;

      // The cast above runs before this lookup, so a non-ConstraintLayout root fails with
      // ClassCastException even if avatar or a later view is missing.
      id = R.id.avatar;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.tipContentText;
      TextView tipContentText = ViewBindings.findChildViewById(rootView, id);
      if (tipContentText == null) {
        break missingId;
      }

      // tipLayout is passed twice, as both rootView and tipLayout, so those two fields refer to
      // one view.
      LayoutBottomTipBinding binding = new LayoutBottomTipBinding(tipLayout, iconImage, tipLayout, contentText, tipText);
      binding.close = close;
      binding.go = go;
      binding.tipContentText = tipContentText;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
