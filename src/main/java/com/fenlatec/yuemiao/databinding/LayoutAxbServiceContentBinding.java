/*
 * Exposes a RadiusCardView root through getRoot; rootView is public and non-final, starts null,
 * and is filled only by outside assignment.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.yuemiao.view.RadiusCardView;

public final class LayoutAxbServiceContentBinding implements ViewBinding {
  @NonNull
  public RadiusCardView rootView;

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }
}
