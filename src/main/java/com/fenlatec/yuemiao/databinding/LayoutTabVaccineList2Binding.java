/*
 * Binds the second vaccine-list tab layout, which resolves the same icon, three line views and
 * text1 as the community tab but has no tvText. inflate inflates without attaching, optionally
 * adds the root to a parent, then calls bind. bind checks each id in order and throws on the first
 * missing one, otherwise building the binding through the constructor.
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
 * A view binding class for the second vaccine list tab layout. Provides access to all views that
 * have ids set.
 */
public final class LayoutTabVaccineList2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the framework id android.R.id.icon.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * These reuse the lineCommunity ids from the community layout; the lookups accept any View
   * subclass.
   */
  @NonNull
  public final View lineCommunity1;

  @NonNull
  public final View lineCommunity2;

  @NonNull
  public final View lineCommunity3;

  /**
   * Bound to android.R.id.text1, a framework id rather than an app one.
   */
  @NonNull
  public final TextView text1;

  public LayoutTabVaccineList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View lineCommunity1, @NonNull View lineCommunity2,
      @NonNull View lineCommunity3, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineCommunity1 = lineCommunity1;
    this.lineCommunity2 = lineCommunity2;
    this.lineCommunity3 = lineCommunity3;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabVaccineList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabVaccineList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind sees the layout root; with attachToParent true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab_vaccine_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabVaccineList2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = android.R.id.icon;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lineCommunity1;
      View lineCommunity1 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunity1 == null) {
        break missingId;
      }

      id = R.id.lineCommunity2;
      View lineCommunity2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunity2 == null) {
        break missingId;
      }

      id = R.id.lineCommunity3;
      View lineCommunity3 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunity3 == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutTabVaccineList2Binding((ConstraintLayout) rootView, ivImage, lineCommunity1,
          lineCommunity2, lineCommunity3, text1);
    }
    // Lookups stop at the first gap, so for example a tree missing both lineCommunity2 and text1
    // reports only lineCommunity2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
