/*
 * Binds a layout whose only required child is a ComposeView under a ConstraintLayout root, either
 * by inflating the layout or by wrapping an existing root; a missing ComposeView id ends in
 * NullPointerException naming it.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the compose-drawn member centre index page: one ComposeView under the root.
 */
public final class FragmentVipIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentVipIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and the layout_ attributes
   * on its root element are ignored until it is added to a parent.
   */
  @NonNull
  public static FragmentVipIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.fragment_vip_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps the same break-then-throw shape as the larger bindings, even with a
    // single lookup.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child is found, so a root of another
      // class fails with ClassCastException here.
      return new FragmentVipIndexBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
