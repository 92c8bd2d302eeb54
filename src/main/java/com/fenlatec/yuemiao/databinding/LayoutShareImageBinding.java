package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code layout/layout_share_image.xml}. Provides access to all
 * views that have ids set.
 */
public final class LayoutShareImageBinding implements ViewBinding {
  /**
   * Nothing in this class assigns rootView. getRoot returns whatever a caller last stored in the
   * field.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
