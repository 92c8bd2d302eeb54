/*
 * Inflates the tab_sub_list layout and gathers four required children (two TextViews, an ImageView
 * and a plain View) into final fields beside the ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks the ids up in a fixed order and stops at the first one it cannot find. In
 * that case it throws rather than returning a partly filled binding.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class TabSubListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  public TabSubListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ImageView icon, @NonNull View divider, @NonNull TextView text) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching; the
    // separate addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSubListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if the icon is absent, the exception message ends in android:id/icon.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lineCommunity1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new TabSubListBinding((ConstraintLayout) rootView, label, icon, divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
