/*
 * Binds the activity_login layout. It looks up an app bar, a text view, a toolbar and an image by
 * ID and keeps them together with the root ConstraintLayout. The constructor stores each view
 * under two names: appBar and appbar, title and laterLogin, and ygIcon and topBack are the same
 * objects, so a change made through one name shows through the other. If a view is absent, bind
 * throws a NullPointerException naming the first ID not found, in lookup order.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlatec.yuemiao.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ygIcon;

  /** The views under the names the screens use. */
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final TextView laterLogin;
  @NonNull
  public final ImageView topBack;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView ygIcon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.title = title;
    this.toolbar = toolbar;
    this.ygIcon = ygIcon;
    // The alias fields are copied from the same parameters instead of being looked up again. They
    // have no ID of their own, so they can never fail to bind on their own.
    this.appbar = appBar;
    this.laterLogin = title;
    this.topBack = ygIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the code after this block, with id still set to the ID that was
    // being searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view8;
      ImageView ygIcon = ViewBindings.findChildViewById(rootView, id);
      if (ygIcon == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appBar, title, toolbar, ygIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
