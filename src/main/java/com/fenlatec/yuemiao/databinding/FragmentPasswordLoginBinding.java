/*
 * Binds the password-login screen's view tree to typed fields. bind looks up each required child
 * by id in a fixed order; the first one absent ends the search, and a NullPointerException names
 * it by resource name. When every child is found, the constructor stores the views in public final
 * fields, and the other-way-login view gets its own nested OtherwayLoginBinding. A second set of
 * fields holds the same objects under other names, so either name reaches the same view. getRoot
 * returns the root ConstraintLayout.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditTextNew;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomEditTextNew phoneEdit;

  @NonNull
  public final ImageFilterView logoImage;

  @NonNull
  public final OtherwayLoginBinding otherWayLogin;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Not looked up by id: bind puts the root itself here, so contentLayout and rootView hold the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomEditTextNew passwordEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The views under the names the screens use. */
  @NonNull
  public final OtherwayLoginBinding loginBottom;
  /**
   * Holds the same Button as loginButton. Like the other alias fields, it is filled from a
   * constructor argument rather than found separately, so it cannot differ from its twin.
   */
  @NonNull
  public final Button loginBtn;
  @NonNull
  public final Button loginPhone;
  @NonNull
  public final Button loginVerifycationcode;
  @NonNull
  public final CustomEditTextNew mobile;
  @NonNull
  public final CustomEditTextNew password;
  /**
   * Holds the same TextView as subtitleText, the view found under R.id.subtitle_text.
   */
  @NonNull
  public final TextView protocol;

  public FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CustomEditTextNew phoneEdit,
      @NonNull ImageFilterView logoImage, @NonNull OtherwayLoginBinding otherWayLogin,
      @NonNull Button loginButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomEditTextNew passwordEdit,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.phoneEdit = phoneEdit;
    this.logoImage = logoImage;
    this.otherWayLogin = otherWayLogin;
    this.loginButton = loginButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.passwordEdit = passwordEdit;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The alias fields are filled from the same arguments as the primary fields, so each pair
    // shares one view object. Renaming or removing a primary parameter has to be mirrored in these
    // lines.
    this.loginBottom = otherWayLogin;
    this.loginBtn = loginButton;
    this.loginPhone = secondButton;
    this.loginVerifycationcode = thirdButton;
    this.mobile = phoneEdit;
    this.password = passwordEdit;
    this.protocol = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found,
    // and the error message below resolves that id.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      CustomEditTextNew phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageFilterView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.other_way_login;
      View otherWayLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherWayLogin == null) {
        break missingId;
      }
      // The included layout is bound only after its root view was found. A missing include
      // therefore reports other_way_login and never reaches the nested bind.
      OtherwayLoginBinding binding_otherWayLogin = OtherwayLoginBinding.bind(otherWayLogin);

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // This cast runs before the password_edit lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, even if later views are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.password_edit;
      CustomEditTextNew passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root is cast again for the rootView
      // field, so rootView and contentLayout receive the same object.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, checkBox, phoneEdit,
          logoImage, binding_otherWayLogin, loginButton, secondButton, thirdButton, contentLayout,
          passwordEdit, titleText, subtitleText);
    }
    // Example: if third_button is absent, the block breaks at the seventh lookup with id still set
    // to R.id.third_button. password_edit and the later views are then never checked, and the
    // message shows only that one resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
