/*
 * Serves a RelativeLayout as the binding root; getRoot returns whatever a caller last stored in
 * the public rootLayout field.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShareUnifyUgcBottomBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
