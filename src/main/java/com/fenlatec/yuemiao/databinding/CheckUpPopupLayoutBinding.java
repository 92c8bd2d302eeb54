/*
 * Gives ViewBinding callers a ConstraintLayout root; getRoot hands back whatever view has been
 * stored in the mutable public rootLayout field.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckUpPopupLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
