/*
 * Exposes a public, non-final ConstraintLayout as the binding root; getRoot returns whatever code
 * last assigned to rootLayout.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VaccineProductItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
