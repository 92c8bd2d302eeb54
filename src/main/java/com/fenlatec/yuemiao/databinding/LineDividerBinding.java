/*
 * Wraps a layout that is a single View with no children to look up, so bind only rejects null and
 * stores the view as the final root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LineDividerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public LineDividerBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LineDividerBinding bind(@NonNull View rootView) {
    // The explicit check stops a null from being stored, because @NonNull alone does not block a
    // caller from passing one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineDividerBinding(rootView);
  }
}
