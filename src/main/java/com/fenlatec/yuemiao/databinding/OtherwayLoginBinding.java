/*
 * Holds typed references to a layout with two images and a text view, and is built through bind
 * from a root inflated elsewhere. The constructor also copies the two images into four alias
 * fields, so the same two views can be reached under other names. bind finds the three children by
 * id in order and throws an error naming the first one missing.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * 其他登陆方式的view。
 */
public final class OtherwayLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  /** The views under the names the screens use. */
  @NonNull
  public final ImageView ivWechatLogin;
  @NonNull
  public final ImageView loginWeibo;
  @NonNull
  public final ImageView wechatLoginButton;
  @NonNull
  public final ImageView passwordLoginButton;

  public OtherwayLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView textView) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
    // ivWechatLogin and wechatLoginButton both hold firstImage, and loginWeibo and
    // passwordLoginButton both hold secondImage. Each pair is one view, so a click listener set
    // through one alias replaces any listener set through its twin.
    this.ivWechatLogin = firstImage;
    this.loginWeibo = secondImage;
    this.wechatLoginButton = firstImage;
    this.passwordLoginButton = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherwayLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The image ids carry a _5 suffix, and textView is found under the id view16.
      id = R.id.firstImage_5;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage_5;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.view16;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new OtherwayLoginBinding((ConstraintLayout) rootView, firstImage, secondImage,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
