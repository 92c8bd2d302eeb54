/*
 * Exposes an EasySwipeMenuLayout from the easyswipemenulibrary as the root; getRoot returns
 * whatever the public, non-final root field holds.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public EasySwipeMenuLayout root;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return root;
  }
}
