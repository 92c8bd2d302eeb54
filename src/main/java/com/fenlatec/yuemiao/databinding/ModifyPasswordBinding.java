/*
 * Holds typed references to a layout with four CustomEditText inputs, two buttons and a label.
 * Apart from the public constructor, bind is the only way to build it, so the layout is inflated
 * elsewhere and its root is passed in. bind looks up each child by id in a fixed order and either
 * builds the binding or throws an error naming the first id it could not find. All fields are
 * final, so one binding stays tied to one inflated tree.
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

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomEditText firstInput;

  @NonNull
  public final CustomEditText secondInput;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final CustomEditText thirdInput;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final CustomEditText fourthInput;

  public ModifyPasswordBinding(@NonNull ConstraintLayout root,
      @NonNull CustomEditText firstInput, @NonNull CustomEditText secondInput,
      @NonNull Button firstButton, @NonNull CustomEditText thirdInput, @NonNull Button secondButton,
      @NonNull TextView label, @NonNull CustomEditText fourthInput) {
    this.root = root;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstButton = firstButton;
    this.thirdInput = thirdInput;
    this.secondButton = secondButton;
    this.label = label;
    this.fourthInput = fourthInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // R here is the app's own R class imported above, so every id in this method comes from the
      // app.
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

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // Two ids break the pattern of the rest: secondButton is found under second_button and label
      // under title_tv.
      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      CustomEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      // The views reach the constructor in the same order they were looked up; rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ModifyPasswordBinding((ConstraintLayout) rootView, firstInput, secondInput,
          firstButton, thirdInput, secondButton, label, fourthInput);
    }
    // For example, if the first three lookups succeed and thirdInput is absent, id still holds
    // thirdInput when the block is left, so that is the name resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
