/*
 * Holds typed references to the views of the month_picker layout: a title text, a divider, a
 * container, a RecyclerView and a text view. inflate creates the tree and passes its root to bind.
 * bind finds each child by id in order and either returns the binding or throws an error naming
 * the first id it could not find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public MonthPickerBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull View divider, @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.root = root;
    this.titleText = titleText;
    this.divider = divider;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind's cast; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // titleText is looked up under the id cancel, so the field name and the id differ.
      id = com.fenlatec.yuemiao.R.id.cancel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.container_2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R in this file is the androidx.media R class imported above, so only this id comes from
      // it; the other ids are written with the app package.
      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new MonthPickerBinding((ConstraintLayout) rootView, titleText, divider, container,
          recyclerView, textView);
    }
    // For example, when recycler_view is absent, the first three checks pass and id still holds
    // recycler_view as the block is left, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
