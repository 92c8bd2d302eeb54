/*
 * Exposes a FrameLayout root through the ViewBinding interface; getRoot returns whatever the
 * public, non-final root field holds.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
