/*
 * Exposes a MaterialCardView root through the ViewBinding interface; getRoot returns whatever the
 * public, non-final root field currently holds.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * 个人中心的的广告推荐
 */
public final class PersonalcenterrecommendationAdItemBinding implements ViewBinding {
  @NonNull
  public MaterialCardView root;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }
}
