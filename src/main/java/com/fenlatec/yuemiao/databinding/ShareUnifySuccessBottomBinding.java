/*
 * Implements ViewBinding over a RelativeLayout held in a public, non-final field that callers
 * assign before calling getRoot.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShareUnifySuccessBottomBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
