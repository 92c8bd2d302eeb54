/*
 * Binds a layout whose root is the only view of interest. bind does no id lookups; it casts the
 * root and stores it in both fields.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  public FragmentCommunityPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPagerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, because casting null succeeds, and the
    // binding would then hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

    return new FragmentCommunityPagerItemBinding(layoutContainer, layoutContainer);
  }
}
