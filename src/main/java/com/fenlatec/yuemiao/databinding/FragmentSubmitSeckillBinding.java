/*
 * Wraps an inflated ConstraintLayout that holds a circular progress indicator, a text view and an
 * included toolbar. bind finds the first two by id, then finds the toolbar view and wraps it with
 * HomeToolbarBinding.bind. It throws, naming the first id that is missing.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentSubmitSeckillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Found under the messageText id.
   */
  @NonNull
  public final TextView textView;

  /**
   * The nested binding built over the toolbar_2 view, not the view itself.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  public FragmentSubmitSeckillBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView textView,
      @NonNull HomeToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSubmitSeckillBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after toolbar_2 has been found, and the nested binding receives that view as its
      // root.
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      // The root is cast here, after all the lookups, so a root of another type fails with
      // ClassCastException only at this point.
      return new FragmentSubmitSeckillBinding((ConstraintLayout) rootView, progressIndicator,
          textView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
