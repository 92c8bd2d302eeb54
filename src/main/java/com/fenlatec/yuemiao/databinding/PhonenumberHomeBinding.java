/*
 * Binds the phonenumber_home layout. inflate builds the view tree and hands its root to bind. bind
 * finds ten required children by id and throws on the first one that is absent. The returned
 * object keeps each found view in a final field, with a nested OtherwayLoginBinding for the
 * otherWayLogin child. cancel refers to the same ImageView as closeImage, and getRoot returns the
 * ConstraintLayout root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class PhonenumberHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  /**
   * Built in bind by passing the found otherWayLogin child view to OtherwayLoginBinding.bind; only
   * that nested binding is kept, not the raw View.
   */
  @NonNull
  public final OtherwayLoginBinding otherWayLogin;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView closeImage;

  /** The views under the names the screens use. */
  @NonNull
  public final ImageView cancel;

  /**
   * Stores the given views as they are, with no null checks of its own; calling bind is the path
   * that ensures each argument was actually found.
   */
  public PhonenumberHomeBinding(@NonNull ConstraintLayout root, @NonNull ImageView logoImage,
      @NonNull ImageFilterView avatarImage, @NonNull TextView titleText,
      @NonNull Button primaryButton, @NonNull OtherwayLoginBinding otherWayLogin,
      @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull ImageView closeImage) {
    this.root = root;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.otherWayLogin = otherWayLogin;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.closeImage = closeImage;
    // cancel is the same ImageView instance as closeImage, not a second view, so a listener or
    // visibility set through either name acts on one view.
    this.cancel = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhonenumberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view; the
    // view is added only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.phonenumber_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonenumberHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one missing when the block is left.
    int id;
    // A null lookup leaves this labeled block by break, which falls through to the throw below;
    // success returns from inside the block. For example, if avatarImage is absent, logoImage is
    // found first, id is then R.id.avatarImage, and the exception names that resource.
    missingId: {
      id = R.id.logoImage;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches, which is what each break test relies on.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.otherWayLogin;
      View otherWayLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherWayLogin == null) {
        break missingId;
      }
      // The nested binding is made only after its child view is found; any exception thrown inside
      // OtherwayLoginBinding.bind propagates out of this method.
      OtherwayLoginBinding binding_otherWayLogin = OtherwayLoginBinding.bind(otherWayLogin);

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new PhonenumberHomeBinding((ConstraintLayout) rootView, logoImage, avatarImage,
          titleText, primaryButton, binding_otherWayLogin, secondaryButton, tertiaryButton,
          subtitleText, hintText, closeImage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
