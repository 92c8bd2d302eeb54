/*
 * Exposes one ConstraintLayout root through the ViewBinding interface; getRoot returns whatever is
 * stored in the public, non-final root field.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayputImageBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
