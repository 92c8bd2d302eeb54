/*
 * Uses a single TextView as the whole binding root, stored in a public field that callers assign.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShotItemBinding implements ViewBinding {
  @NonNull
  public TextView rootText;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }
}
