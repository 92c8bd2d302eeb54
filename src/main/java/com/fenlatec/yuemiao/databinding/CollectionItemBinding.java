/*
 * Uses an EasySwipeMenuLayout as the ViewBinding root; getRoot returns whatever view is currently
 * stored in the public, mutable rootMenu field.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  public EasySwipeMenuLayout rootMenu;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootMenu;
  }
}
