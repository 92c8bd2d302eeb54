/*
 * Returns a RelativeLayout root from getRoot; callers must set the public rootLayout field before
 * making that call.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShareUnifyBottomBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
