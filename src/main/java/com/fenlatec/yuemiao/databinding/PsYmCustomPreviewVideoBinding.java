/*
 * getRoot returns the FrameLayout currently stored in the public, mutable rootView field of this
 * binding.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PsYmCustomPreviewVideoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
