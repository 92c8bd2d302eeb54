/*
 * Wraps the head_checkup_subscrib_list layout: a FrameLayout root and its one VeilLayout. The
 * one-argument inflate delegates with no parent. Both inflate paths end in bind, which finds the
 * VeilLayout or throws with its resource name, then casts the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilLayout;

/**
 * Binding of the header of the check-up product list (CheckUpSubscribeListFragment): a shimmer
 * placeholder (veilLayout) shown while the first page loads.
 */
public final class HeadCheckupSubscribListBinding implements ViewBinding {
  /**
   * Public, unlike some sibling bindings, so callers can read the root field directly as well as
   * through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VeilLayout veilLayout;

  /**
   * Public, so a binding can also be made from existing views; arguments are stored without
   * checks.
   */
  public HeadCheckupSubscribListBinding(@NonNull FrameLayout rootView,
      @NonNull VeilLayout veilLayout) {
    this.rootView = rootView;
    this.veilLayout = veilLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCheckupSubscribListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params and is returned
    // detached, ready to be added as a header elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCheckupSubscribListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent, which bind needs to search.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.head_checkup_subscrib_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCheckupSubscribListBinding bind(@NonNull View rootView) {
    // A null result means the layout has no view with R.id.veilLayout under its root, which ends
    // in the exception below.
    int id = com.fenlatec.yuemiao.R.id.veilLayout;
    VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
    if (veilLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the layout's root element to be a FrameLayout, else the cast throws
    // ClassCastException.
    return new HeadCheckupSubscribListBinding((FrameLayout) rootView, veilLayout);
  }
}
