/*
 * Binds a layout whose root is one TextView; getRoot returns the rootText field that callers
 * assign.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShotOrderItemBinding implements ViewBinding {
  @NonNull
  public TextView rootText;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }
}
