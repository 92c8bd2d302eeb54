/*
 * Exposes a ConstraintLayout root for ViewBinding; with no constructor or bind setting rootView,
 * getRoot returns null until a caller assigns the field.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeSkeletonBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
