/*
 * Exposes a ConstraintLayout root through the ViewBinding interface; getRoot returns whatever the
 * public, non-final root field holds.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MonthItemNewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
