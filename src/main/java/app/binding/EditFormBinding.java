/*
 * Binds a form layout with phone and code inputs, two text lines and a submit button to typed
 * fields. Only bind is offered, and it works on a root the caller already has. It checks the five
 * children in order, throws an error naming the first one absent, and finally casts the root to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditText;

public final class EditFormBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CustomEditText codeInput;

   @NonNull
   public final TextView errorText;

   @NonNull
   public final TextView hintText;

   @NonNull
   public final CustomEditText phoneInput;

   @NonNull
   public final Button submitButton;

   /**
    * codeInput and phoneInput share a type, as do errorText and hintText. Swapping either pair in
    * a call compiles without complaint and binds the wrong view.
    */
   public EditFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button submitButton,
      @NonNull CustomEditText codeInput,
      @NonNull CustomEditText phoneInput,
      @NonNull TextView errorText,
      @NonNull TextView hintText
   ) {
      this.rootView = rootView;
      this.codeInput = codeInput;
      this.errorText = errorText;
      this.hintText = hintText;
      this.phoneInput = phoneInput;
      this.submitButton = submitButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EditFormBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      // A failed lookup breaks out with id holding the missing child's id. Only when all five are
      // found does the method return a binding.
      missingId: {
         id = R.id.submit_button;
         Button submitButton = ViewBindings.findChildViewById(rootView, id);
         if (submitButton == null) {
            break missingId;
         }

         id = R.id.codeInput;
         CustomEditText codeInput = ViewBindings.findChildViewById(rootView, id);
         if (codeInput == null) {
            break missingId;
         }

         id = R.id.phoneInput;
         CustomEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
         if (phoneInput == null) {
            break missingId;
         }

         // errorText is bound to the view under R.id.codeText, and hintText to the one under
         // R.id.countText. The ids, not the field names, decide which view each field holds.
         id = R.id.codeText;
         TextView errorText = ViewBindings.findChildViewById(rootView, id);
         if (errorText == null) {
            break missingId;
         }

         id = R.id.countText;
         TextView hintText = ViewBindings.findChildViewById(rootView, id);
         if (hintText == null) {
            break missingId;
         }

         return new EditFormBinding((ConstraintLayout) rootView, submitButton, codeInput, phoneInput,
             errorText, hintText);
      }
      // Reports the first of the five ids that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
