/*
 * Wraps an inflated row layout so callers reach its separator and two text views through typed
 * fields instead of repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and hand it to bind. Bind finds each required child, stops at the first one that is absent
 * and throws with that view's resource name. Otherwise it returns a binding holding the root and
 * the three children.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ItemTwocacerContentProvalueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ItemTwocacerContentProvalueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separatorView, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwocacerContentProvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while leaving attachToParent false still lets the inflater build layout params
   * from parent. Adding the view happens only in the next step. A true flag with a null parent
   * fails with NullPointerException when addView is called.
   */
  @NonNull
  public static ItemTwocacerContentProvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_twocacer_content_provalue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing the error names the first one.
   * For example, with date_text and value_text both absent, id still holds R.id.date_text at the
   * break.
   */
  @NonNull
  public static ItemTwocacerContentProvalueBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmButton;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemTwocacerContentProvalueBinding((ConstraintLayout) rootView, separatorView,
          titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
