/*
 * Exposes a ConstraintLayout root through getRoot; rootLayout is public and non-final, and callers
 * must assign it before use.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
