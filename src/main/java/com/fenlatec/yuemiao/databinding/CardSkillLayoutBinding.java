/*
 * Gives typed access to the card_skill_layout views. inflate builds the tree, and bind looks up
 * six children by id, throwing an exception that names the first missing one. When all six are
 * found, the constructor stores the root together with those six.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class CardSkillLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * An ImageFilterView from the ConstraintLayout utils package rather than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order must match the order bind passes the views; several parameters share a
   * type, so swapped arguments would still compile.
   */
  public CardSkillLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout detailsLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageFilterView filterImage,
      @NonNull TextView descriptionText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.detailsLayout = detailsLayout;
    this.contentLayout = contentLayout;
    this.filterImage = filterImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root can take layout params from that
    // container.
    View root = inflater.inflate(R.layout.card_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSkillLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // iconImage is the view with id close_iv; descriptionText below takes the id toolBarTitle.
      id = R.id.close_iv;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not an ImageView throws ClassCastException here instead of yielding null.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout_16;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageFilterView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nameText_4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all six views exist; rootView must itself be a ConstraintLayout for this
      // cast.
      return new CardSkillLayoutBinding((ConstraintLayout) rootView, iconImage, detailsLayout,
          contentLayout, filterImage, descriptionText, nameText);
    }
    // Example: with close_iv present and linearLayout absent, id is R.id.linearLayout and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
