/*
 * Binds the layout_confirm_shanyan confirmation layout. inflate builds the tree, and bind resolves
 * two buttons and two text views by id, throwing NullPointerException with the name of the first
 * missing id. The constructor also copies the two buttons into tvCancel and tvConfirm, so each
 * button is reachable under two field names that refer to the same view objects.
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
public final class LayoutConfirmShanyanBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /** The views under the names the screens use. */
  @NonNull
  public final Button tvCancel;
  /**
   * Set from secondButton in the constructor. Swapping the order of the constructor's Button
   * parameters would swap which view tvCancel and tvConfirm point to.
   */
  @NonNull
  public final Button tvConfirm;

  public LayoutConfirmShanyanBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button firstButton, @NonNull final Button secondButton,
      @NonNull final TextView firstTextView, @NonNull final TextView secondTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // These aliases copy references, not views, so a listener set through tvCancel also applies to
    // firstButton.
    this.tvCancel = firstButton;
    this.tvConfirm = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmShanyanBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmShanyanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.layout_confirm_shanyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmShanyanBinding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.positiveButton;
      // The generic result is cast to the variable's type at this call, so a child with this id
      // that is not a Button fails with ClassCastException rather than a break.
      final Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.veilLayout;
      final Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      final TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.caption_text;
      final TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The buttons go in as cancel then confirm through the constructor. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutConfirmShanyanBinding((ConstraintLayout) rootView, firstButton, secondButton,
          firstTextView, secondTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
