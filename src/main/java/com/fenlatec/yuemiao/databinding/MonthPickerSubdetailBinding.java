/*
 * Holds typed references to the views of the month_picker_subdetail layout: a bottom
 * ConstraintLayout with a button, an image, a container, a RecyclerView and two texts. inflate
 * creates the tree and hands its root to bind. bind looks up each child by id in a fixed order and
 * either returns the binding or throws an error naming the first id it could not find. Every field
 * is final and set once in the constructor.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.v4.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthPickerSubdetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public MonthPickerSubdetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button button, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonthPickerSubdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerSubdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root for bind's cast instead of parent; with
    // attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.month_picker_subdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerSubdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // R in this file is the legacy v4 R class imported above, so bottom comes from it, while the
      // other ids are written with the app package in full.
      id = R.id.bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // button_5, container_2 and recycler_view are also used by LinkmanItemFooterBinding and
      // MonthPickerBinding, so a change to one of these ids affects those bindings too.
      id = com.fenlatec.yuemiao.R.id.button_5;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView_3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // firstText is the view with id date_text, and secondText the one with id secondText_3.
      id = com.fenlatec.yuemiao.R.id.date_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondText_3;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MonthPickerSubdetailBinding((ConstraintLayout) rootView, bottomLayout, button,
          imageView, container, recyclerView, firstText, secondText);
    }
    // For example, if imageView_3 is absent, the lookups of bottom and button_5 have already
    // passed, id still holds imageView_3 as the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
