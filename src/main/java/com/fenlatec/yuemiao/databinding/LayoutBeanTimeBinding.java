/*
 * Binds an already inflated bean and time panel. There is no inflate here, so callers pass an
 * existing view to bind, which looks up six required children and reuses the root itself as
 * rootLayout. The first missing child aborts the search, and its resource name goes into a thrown
 * NullPointerException. A successful bind stores everything in final fields.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class LayoutBeanTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView beanText;

  @NonNull
  public final ConstraintLayout beanLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * bind passes the same object for rootView and rootLayout, so both fields refer to one
   * ConstraintLayout.
   */
  public LayoutBeanTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beanText,
      @NonNull ConstraintLayout beanLayout, @NonNull ImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.beanText = beanText;
    this.beanLayout = beanLayout;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every id below; no layout resource is
   * referenced, so which layout is used is up to the caller.
   */
  @NonNull
  public static LayoutBeanTimeBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // If textView3 is absent, this first step breaks out and no other lookup runs.
      id = R.id.textView3;
      TextView beanText = ViewBindings.findChildViewById(rootView, id);
      if (beanText == null) {
        break missingId;
      }

      id = R.id.beanLayout;
      ConstraintLayout beanLayout = ViewBindings.findChildViewById(rootView, id);
      if (beanLayout == null) {
        break missingId;
      }

      id = R.id.iconImage_3;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // dailyNone is stored as progressLayout; if it is missing, the error is reported under the
      // name dailyNone.
      id = R.id.dailyNone;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root layout is also exposed as a named view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast above runs before this lookup, so a root of the wrong type throws
      // ClassCastException even when timeLayout is missing.
      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new LayoutBeanTimeBinding(rootLayout, beanText, beanLayout, iconImage, progressBar,
          progressLayout, rootLayout, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
