/*
 * Exposes a public, non-final ConstraintLayout through ViewBinding; getRoot returns whatever
 * rootView holds, and null until assigned.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVaccinestrategyDetailBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
