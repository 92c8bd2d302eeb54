/*
 * bind takes a view tree the caller already holds and finds the children with ids
 * profileIconImage, profileTitleText and valueText. It keeps those views in final fields with the
 * root cast to ConstraintLayout, and throws naming the first child absent.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ProfileManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ProfileManageBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one missing when the block is left.
    int id;
    // If profileTitleText is absent, the icon is found first, then id is left at
    // R.id.profileTitleText, and the exception below names it.
    missingId: {
      // The iconImage and titleText fields come from the profile-prefixed ids; only valueText
      // matches its id name.
      id = R.id.profileIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.profileTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ProfileManageBinding((ConstraintLayout) rootView, iconImage, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
