/*
 * Binds the service-content layout: inflate inflates it without attaching, optionally adds it to a
 * parent, then calls bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. When all are present, the views go to the
 * constructor, which stores them in final fields, and getRoot returns the ConstraintLayout root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code layout/layout_service_content.xml}. Provides access to
 * all views that have ids set.
 */
public final class LayoutServiceContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id constraintLayout but typed Button, so the view carrying that id must be
   * a Button or the lookup throws ClassCastException.
   */
  @NonNull
  public final Button btn;

  /**
   * Found under scrollView, an id taken from the preference library's R class, not the app's.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Bound to the view with id tv7.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView bodyText;

  /**
   * Typed TextView; because Button extends TextView, a Button under the button id also satisfies
   * this lookup.
   */
  @NonNull
  public final android.widget.TextView button;

  public LayoutServiceContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull NestedScrollView nsv, @NonNull TextView title, @NonNull TextView tvBtnText, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView bodyText, @NonNull android.widget.TextView button) {
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.button = button;
    this.rootView = rootView;
    this.btn = btn;
    this.nsv = nsv;
    this.title = title;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root, which bind
    // needs; a true flag adds it afterwards, and then parent must not be null.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceContentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.constraintLayout;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tv7;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button;
      android.widget.TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
      return new LayoutServiceContentBinding((ConstraintLayout) rootView, btn, nsv, title,
          tvBtnText, titleText, bodyText, button);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/tv7 if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
