/*
 * Holds typed references to a layout with a button, two CustomEditText inputs and a label, and is
 * built through bind from a root inflated elsewhere. bind looks up each child in a fixed order and
 * throws an error naming the first id it cannot find.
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

public final class ModifyPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final TextView label;

  @NonNull
  public final CustomEditText codeInput;

  public ModifyPhoneBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull CustomEditText phoneInput, @NonNull TextView label,
      @NonNull CustomEditText codeInput) {
    this.root = root;
    this.button = button;
    this.phoneInput = phoneInput;
    this.label = label;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Names differ from ids: button is confirmButton_2, phoneInput is thirdInput, label is
      // title_tv and codeInput is fourthInput.
      id = R.id.confirmButton_2;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // thirdInput, title_tv and fourthInput are also looked up by ModifyPasswordBinding, so both
      // layouts must define these ids.
      id = R.id.thirdInput;
      CustomEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      CustomEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout for this cast to succeed.
      return new ModifyPhoneBinding((ConstraintLayout) rootView, button, phoneInput, label,
          codeInput);
    }
    // If confirmButton_2 is the absent view, the block is left at the first check and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
