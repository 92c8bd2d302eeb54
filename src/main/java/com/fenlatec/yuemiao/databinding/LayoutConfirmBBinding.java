package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only a ConstraintLayout root, with no child fields and no inflate or bind methods.
 */
@SuppressWarnings("unused")
public final class LayoutConfirmBBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
