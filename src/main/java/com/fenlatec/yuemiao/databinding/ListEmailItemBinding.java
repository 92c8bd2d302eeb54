/*
 * Exposes a single TextView as the root; getRoot returns whatever the public, non-final root field
 * currently holds.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListEmailItemBinding implements ViewBinding {
  @NonNull
  public TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }
}
