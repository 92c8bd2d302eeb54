/*
 * Inflates the unbind_confirm layout and binds two Buttons and two TextViews under a
 * ConstraintLayout root. The plain R name refers to the imported androidx.preference R class. The
 * app's own ids and layout are therefore written fully qualified. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind resolves the four ids in order and throws on
 * the first one that is absent.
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
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnbindConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView title;

  public UnbindConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView message, @NonNull Button confirmButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, given in full because the short R is the preference
    // library's.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.unbind_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup: cancel, content, confirmButton_2, wvSubtitle9. A failed step leaves id on
    // that entry, so the exception names exactly that resource.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This id is taken from the imported androidx.preference R class, not the app's, and must
      // still match a TextView in the inflated tree.
      id = R.id.content;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirmButton_2;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The title field is filled from the view with id wvSubtitle9; a non-TextView there throws
      // ClassCastException.
      id = com.fenlatec.yuemiao.R.id.wvSubtitle9;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast needs a ConstraintLayout.
      return new UnbindConfirmBinding((ConstraintLayout) rootView, cancelButton, message,
          confirmButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
