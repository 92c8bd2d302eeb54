/*
 * Gives typed access to the layout_custom_tab_vip view tree, a ConstraintLayout holding an icon,
 * an indicator, a divider and a text label. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up each child by id and then either returns a binding holding all four
 * or throws, naming the first one it could not find. Every field is final and set once by the
 * constructor.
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

public final class LayoutCustomTabVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text1;

  public LayoutCustomTabVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View indicator, @NonNull View divider, @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.divider = divider;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root can take layout params from it.
    // Attaching is left to the explicit addView below, so attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_tab_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The icon is sought under the library id androidx.media.R.id.icon, and the label further
      // down under the platform id android.R.id.text1, not under app ids.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutCustomTabVipBinding((ConstraintLayout) rootView, icon, indicator, divider,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
