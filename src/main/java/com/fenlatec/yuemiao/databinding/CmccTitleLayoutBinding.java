/*
 * Uses a RelativeLayout as the ViewBinding root; getRoot returns the view currently held in the
 * public, non-final rootLayout field.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmccTitleLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
