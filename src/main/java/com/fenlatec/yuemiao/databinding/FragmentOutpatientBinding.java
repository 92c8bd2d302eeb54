/*
 * Binds the outpatient screen's root ConstraintLayout and its single required title TextView,
 * throwing when the title is absent.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentOutpatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public FragmentOutpatientBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up tvTitle; on null, it resolves the id's resource name and throws NullPointerException
   * with it. Otherwise it casts the root to ConstraintLayout, which throws ClassCastException for
   * any other root type.
   */
  @NonNull
  public static FragmentOutpatientBinding bind(@NonNull View rootView) {
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentOutpatientBinding((ConstraintLayout) rootView, tvTitle);
  }
}
