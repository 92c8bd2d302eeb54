/*
 * Wraps an inflated ConstraintLayout tree and exposes one button and two text views from it as
 * final fields. The inflate overloads build the tree and pass it to bind, which resolves each
 * child by id. It then either returns a filled binding or throws NullPointerException with the
 * readable name of the first id it could not find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

@SuppressWarnings("unused")
public final class LayoutCancellationNoticeBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public LayoutCancellationNoticeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button button, @NonNull final TextView firstTextView,
      @NonNull final TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancellationNoticeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancellationNoticeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching lets the view take its layout params from parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.layout_cancellation_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancellationNoticeBinding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // id always holds the id just tried, so after a break it names the failing child. For example,
    // if card_2 and firstTextView resolve but label_eight does not, the message names label_eight.
    missingId: {
      id = R.id.card_2;
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      final TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.label_eight;
      final TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout, even if all three
      // children were found.
      return new LayoutCancellationNoticeBinding((ConstraintLayout) rootView, button, firstTextView,
          secondTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
