/*
 * Binds the single-line vaccine-list tab layout made of an icon, one separator and text1. inflate
 * inflates without attaching, optionally adds the root to a parent, then hands it to bind. bind
 * resolves the three children in order and throws naming the first missing id.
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

/**
 * A view binding class for the layout {@code layout/layout_tab_vaccine_list.xml}. Provides access
 * to all views that have ids set.
 */
public final class LayoutTabVaccineListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Found under lineCommunity1, so the field name line does not match its id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView text1;

  public LayoutTabVaccineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View line, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.line = line;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give it no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_vaccine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabVaccineListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still holding the searched id.
    missingId: {
      id = android.R.id.icon;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lineCommunity1;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new LayoutTabVaccineListBinding((ConstraintLayout) rootView, ivImage, line, text1);
    }
    // The message names the missing view, for example one ending in id/lineCommunity1 if the
    // separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
