/*
 * Treats one public TextView as the whole item; getRoot hands back that same TextView as the
 * ViewBinding root.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  public TextView text;

  @NonNull
  @Override
  public TextView getRoot() {
    return text;
  }
}
