package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * No bind method or constructor sets rootView, so getRoot returns null until it is assigned.
 */
public final class FragmentVaccineStrategyBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
