/*
 * Exposes an assignable EasySwipeMenuLayout as the ViewBinding root; getRoot returns whatever code
 * last set in rootLayout.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class UserEditItemBinding implements ViewBinding {
  @NonNull
  public EasySwipeMenuLayout rootLayout;

  @NonNull
  @Override
  public EasySwipeMenuLayout getRoot() {
    return rootLayout;
  }
}
