/*
 * Binds the phonenumber_login layout. inflate builds the view tree, and bind looks up ten required
 * children in a fixed order, throwing on the first one absent. The logo image comes from the
 * loginLogoImage id, while the other children use ids matching their field names. Four more
 * fields, topBack, laterLogin, back and loginPwd, are set in the constructor to views already held
 * under other names, so each view is reachable under two names.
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

public final class PhonenumberLoginBinding implements ViewBinding {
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
  public final ImageView topBack;
  /**
   * The same TextView object as hintText, so text or click handling set through laterLogin changes
   * that one view.
   */
  @NonNull
  public final TextView laterLogin;
  /**
   * The same TextView object as subtitleText; back and subtitleText are two names for one view.
   */
  @NonNull
  public final TextView back;
  /**
   * The same Button object as secondaryButton.
   */
  @NonNull
  public final Button loginPwd;

  public PhonenumberLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView logoImage,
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
    // These four assignments reuse views already passed in rather than looking up new ids, so the
    // constructor keeps its eleven parameters.
    this.topBack = logoImage;
    this.laterLogin = hintText;
    this.back = subtitleText;
    this.loginPwd = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhonenumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps attachment separate from
    // inflation; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.phonenumber_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonenumberLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one missing when the block is left.
    int id;
    // Lookups run in the order written. If secondaryButton is absent, the first five lookups and
    // the nested binding succeed, and id is left at R.id.secondaryButton. The throw below then
    // reports that resource name.
    missingId: {
      // The logoImage field is filled from the loginLogoImage id, not from an id named logoImage.
      id = R.id.loginLogoImage;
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
      // Built only after the otherWayLogin child is found; any exception thrown inside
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

      // The root of the inflated layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PhonenumberLoginBinding((ConstraintLayout) rootView, logoImage, avatarImage,
          titleText, primaryButton, binding_otherWayLogin, secondaryButton, tertiaryButton,
          subtitleText, hintText, closeImage);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
