/*
 * Gives typed access to the foot_government_subsidies_list layout: a ConstraintLayout root holding
 * a nested ConstraintLayout and three text views. inflate builds the tree and hands its root to
 * bind. bind finds the four children by id in the order title, container, subtitle, button, and
 * builds the binding or throws naming the first missing id.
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

import com.tencent.cos.xml.R;

public final class FootGovernmentSubsidiesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Filled from id emptyTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from id container, which the layout must declare as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from id subtitleText_7.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * button is the last parameter even though its field is declared first, and bind passes it last
   * to match.
   */
  public FootGovernmentSubsidiesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout container,
      @NonNull TextView subtitleText, @NonNull TextView button) {
    this.button = button;
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootGovernmentSubsidiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootGovernmentSubsidiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.foot_government_subsidies_list, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootGovernmentSubsidiesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id naming the view that was
    // missing.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.emptyTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subtitleText_7;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new FootGovernmentSubsidiesListBinding((ConstraintLayout) rootView, titleText,
          container, subtitleText, button);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
