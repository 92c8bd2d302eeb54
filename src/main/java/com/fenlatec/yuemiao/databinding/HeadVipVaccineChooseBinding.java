/*
 * Wraps the head_vip_vaccine_choose layout by its root only, as no child needs a typed reference.
 * bind checks the root for null and casts it to ConstraintLayout, without any child lookups. The
 * one-argument inflate gives a detached root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the header row of the reminder vaccine picker; it has no views with ids.
 */
public final class HeadVipVaccineChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HeadVipVaccineChooseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadVipVaccineChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadVipVaccineChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching happens
    // by hand only when asked.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.head_vip_vaccine_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadVipVaccineChooseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is bind's only guard, so a null root throws a
    // NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
    return new HeadVipVaccineChooseBinding((ConstraintLayout) rootView);
  }
}
