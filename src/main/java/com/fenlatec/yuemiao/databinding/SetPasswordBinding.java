/*
 * Binds a ConstraintLayout root to two CustomEditText inputs, a Button and a TextView, all found
 * by id. bind is the only factory and there is no inflate, so callers pass in a view that is
 * already inflated.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditText;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomEditText firstInput;

  @NonNull
  public final CustomEditText secondInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView messageText;

  public SetPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomEditText firstInput, @NonNull CustomEditText secondInput,
      @NonNull Button submitButton, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared throw below, with id
    // still holding the id that was not found. For example, if secondInput is absent, the message
    // names secondInput and the later lookups never run.
    missingId: {
      id = R.id.firstInput;
      CustomEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // Field names and ids differ here: submitButton is read from the second_button id, and
      // messageText from the title_tv id.
      id = R.id.second_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView must itself be a ConstraintLayout, or
      // the cast throws.
      return new SetPasswordBinding((ConstraintLayout) rootView, firstInput, secondInput,
          submitButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
