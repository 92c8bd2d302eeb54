/*
 * Binds a ConstraintLayout-rooted layout that shows a circular progress indicator and a message
 * text. bind finds both children, progress indicator first, and either returns a filled binding or
 * throws a NullPointerException naming the missing id.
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

public final class FragmentAddSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView messageText;

  public FragmentAddSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSubBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      // findChildViewById is generic, so the result is cast to CircularProgressIndicator on
      // assignment; a view of another type under this id throws ClassCastException.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentAddSubBinding((ConstraintLayout) rootView, progressIndicator, messageText);
    }
    // id still holds the id of the lookup that failed, so if both children are missing the message
    // names progressIndicator's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
