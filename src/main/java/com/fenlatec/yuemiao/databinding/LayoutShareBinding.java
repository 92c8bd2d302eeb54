package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code layout/layout_share.xml}. Provides access to all views
 * that have ids set.
 */
public final class LayoutShareBinding implements ViewBinding {
  /**
   * No inflate or bind here. rootView is set only by direct assignment, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
