/*
 * Binds the bottom_person_information layout's root and its four children (a Layer, two TextViews
 * and a MaterialTextView) to final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first missing id; it builds the binding only when all four are found.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomPersonInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Layer layer;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final TextView secondTextView;

  public BottomPersonInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Layer layer,
      @NonNull TextView firstTextView, @NonNull MaterialTextView materialTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.layer = layer;
    this.firstTextView = firstTextView;
    this.materialTextView = materialTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; attachment happens in the next step,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_person_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPersonInformationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The Layer is checked first, so a layout missing both layer_5 and a text view reports
      // layer_5.
      id = R.id.layer_5;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException only after
      // every child lookup has passed.
      return new BottomPersonInformationBinding((ConstraintLayout) rootView, layer, firstTextView,
          materialTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
