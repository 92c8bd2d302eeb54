/*
 * Binds layout_one_key_login, exposing its cancel image and its login button on a ConstraintLayout
 * root kept in the field root. Only the three-argument inflate exists, so callers must state the
 * parent and the attachment choice explicitly.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/** Binding of layout_one_key_login (header of the one-key login dialog). */
public final class LayoutOneKeyLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button loginButton;

  private LayoutOneKeyLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView cancel, @NonNull Button loginButton) {
    this.root = root;
    this.cancel = cancel;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent's layout params to the root. The
    // explicit addView then attaches it, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      // The field is named loginButton, but the layout id is login_button, so any change to the
      // layout must keep that id name. A view of another class under this id would fail the Button
      // cast.
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      return new LayoutOneKeyLoginBinding((ConstraintLayout) rootView, cancel, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
