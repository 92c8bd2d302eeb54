/*
 * Exposes a ConstraintLayout root that callers assign, through getRoot, holding no child view
 * references and doing no lookups.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SuspendNewUserThreePopBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
