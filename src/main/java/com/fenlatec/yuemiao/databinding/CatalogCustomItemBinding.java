/*
 * Exposes a MaterialCardView as the binding root through a mutable field; getRoot returns null
 * until rootView is assigned.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CatalogCustomItemBinding implements ViewBinding {
  @NonNull
  public MaterialCardView rootView;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
