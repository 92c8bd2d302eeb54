/*
 * Gives typed access to the family_health_item layout: a ConstraintLayout root holding a plain
 * divider View, three text views and an AndRatingBar. inflate builds the tree and passes its root
 * to bind. bind finds the five children by id and builds the binding, or throws naming the first
 * id it could not find. With a parent given, the inflater sizes the root for that container before
 * the root is optionally attached.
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

import per.wsj.library.AndRatingBar;

public final class FamilyHealthItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from id textView11.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView scoreText;

  public FamilyHealthItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView nameText, @NonNull TextView infoText, @NonNull AndRatingBar ratingBar,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.divider = divider;
    this.nameText = nameText;
    this.infoText = infoText;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root itself; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.family_health_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyHealthItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, keeping the id that failed in id.
    missingId: {
      id = R.id.divider_4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_10;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new FamilyHealthItemBinding((ConstraintLayout) rootView, divider, nameText, infoText,
          ratingBar, scoreText);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
