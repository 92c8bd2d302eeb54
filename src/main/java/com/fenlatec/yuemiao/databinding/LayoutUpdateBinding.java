package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code layout/layout_update.xml}. Provides access to all views
 * that have ids set.
 */
public final class LayoutUpdateBinding implements ViewBinding {
  /**
   * This class never assigns rootView itself. getRoot returns whatever a caller stored there.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
