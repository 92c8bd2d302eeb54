/*
 * Wraps an assignable ConstraintLayout as a ViewBinding root; getRoot returns whatever value code
 * last placed in rootLayout.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VaccineCatalogCustomSectionHeaderBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
