/*
 * Exposes a LinearLayout as a view binding's root; rootView must be assigned before getRoot is
 * called.
 */
package com.evrodor.location.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EvrodorLocationDialogAppSettingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
