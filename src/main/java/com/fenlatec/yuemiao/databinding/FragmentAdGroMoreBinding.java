/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns the public, non-final rootView
 * field as it currently stands, null until something assigns it.
 */
package com.fenlatec.yuemiao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAdGroMoreBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
