/*
 * Holds typed references to the views of the verficationcode_login layout. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each required child by id and builds
 * the binding only when all nine are found; otherwise it throws, naming the first id that was
 * missing.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenlatec.yuemiao.view.CustomEditTextNew;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/** Binding of verficationcode_login (phone + SMS code login page). */
public final class VerficationcodeLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomEditTextNew phoneInput;

  @NonNull
  public final CustomEditTextNew codeInput;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView backToLogin;

  @NonNull
  public final TextView loginMobile;

  @NonNull
  public final ImageView loginWeixin;

  @NonNull
  public final ImageView loginWeibo;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private VerficationcodeLoginBinding(@NonNull ConstraintLayout root, @NonNull CustomEditTextNew phoneInput, @NonNull CustomEditTextNew codeInput, @NonNull Button loginButton, @NonNull CheckBox checkBox, @NonNull TextView protocol, @NonNull TextView backToLogin, @NonNull TextView loginMobile, @NonNull ImageView loginWeixin, @NonNull ImageView loginWeibo) {
    this.root = root;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.loginButton = loginButton;
    this.checkBox = checkBox;
    this.protocol = protocol;
    this.backToLogin = backToLogin;
    this.loginMobile = loginMobile;
    this.loginWeixin = loginWeixin;
    this.loginWeibo = loginWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerficationcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerficationcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.verficationcode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerficationcodeLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. Only a full set of
    // views returns from inside.
    missingId: {
      id = R.id.phone_input;
      // Searches the descendants of rootView for the id, returning null when there is no match or
      // the view has another type.
      CustomEditTextNew phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.code_input;
      CustomEditTextNew codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }
      id = R.id.back_to_login;
      TextView backToLogin = ViewBindings.findChildViewById(rootView, id);
      if (backToLogin == null) {
        break missingId;
      }
      id = R.id.login_mobile;
      TextView loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }
      id = R.id.login_weixin;
      ImageView loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }
      id = R.id.login_weibo;
      ImageView loginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginWeibo == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a ConstraintLayout. Any other root view throws
      // ClassCastException here.
      return new VerficationcodeLoginBinding((ConstraintLayout) rootView, phoneInput, codeInput, loginButton, checkBox, protocol, backToLogin, loginMobile, loginWeixin, loginWeibo);
    }
    // getResourceName gives the full package:type/name form of the id, which makes the message
    // easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
