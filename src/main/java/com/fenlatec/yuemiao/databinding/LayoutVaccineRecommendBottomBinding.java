/*
 * Gives typed access to a layout whose only exposed view is its ConstraintLayout root; getRoot
 * returns whatever the public, non-final root field holds at call time.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 接种推荐中的底部部分。
 */
public final class LayoutVaccineRecommendBottomBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
