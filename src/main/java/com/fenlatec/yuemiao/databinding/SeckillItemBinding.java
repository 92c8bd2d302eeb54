/*
 * getRoot returns the MaterialCardView held in the public, non-final rootView field, reading it
 * anew on each call.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class SeckillItemBinding implements ViewBinding {
  @NonNull
  public MaterialCardView rootView;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
