/*
 * Gives typed access to the views of an edit form whose root is a ConstraintLayout: name, phone,
 * email and address inputs, two buttons and an error text. The only entry point is bind, which
 * takes a view tree the caller has already inflated. It looks up each child by resource ID in a
 * fixed order and passes the results to the constructor. The instance keeps only these references
 * and holds no other state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomEditText addressInput;

  public EditFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText nameInput, @NonNull CustomEditText phoneInput,
      @NonNull Button sendButton, @NonNull CustomEditText emailInput,
      @NonNull Button confirmButton, @NonNull TextView errorText,
      @NonNull CustomEditText addressInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.sendButton = sendButton;
    this.emailInput = emailInput;
    this.confirmButton = confirmButton;
    this.errorText = errorText;
    this.addressInput = addressInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before its search, and the first null result breaks out of the block.
    // Later views are then never searched, so the exception names only the first absent ID in this
    // order.
    missingId: {
      id = R.id.nameInput;
      CustomEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      CustomEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The send button's ID has a different name from its field. Callers use the field name, and
      // the layout must keep the ID.
      id = R.id.thirdButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      CustomEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.confirmButton_3;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.addressInput;
      CustomEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Any other root throws
      // ClassCastException here, even after every child was found.
      return new EditFormBinding2((ConstraintLayout) rootView, nameInput, phoneInput, sendButton,
          emailInput, confirmButton, errorText, addressInput);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
