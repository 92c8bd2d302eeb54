package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code layout/layout_sub_notice.xml}. Provides access to all
 * views that have ids set.
 */
public final class LayoutSubNoticeBinding implements ViewBinding {
  /**
   * No lookups are done here. getRoot simply returns the public rootView field as it currently
   * stands.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
