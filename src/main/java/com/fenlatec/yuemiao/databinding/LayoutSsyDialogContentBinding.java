package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.yuemiao.view.RadiusCardView;

/**
 * A view binding class for the layout {@code layout/layout_ssy_dialog_content.xml}. Provides access
 * to all views that have ids set.
 */
public final class LayoutSsyDialogContentBinding implements ViewBinding {
  /**
   * The root is a RadiusCardView. rootView is mutable and is only ever set by outside assignment.
   */
  @NonNull
  public RadiusCardView rootView;

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }
}
