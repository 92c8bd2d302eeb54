/*
 * Makes a single assignable TextView the ViewBinding root, so the item's root view and its text
 * are one object.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  public TextView text;

  @NonNull
  @Override
  public TextView getRoot() {
    return text;
  }
}
