/*
 * Binds one privilege-type item: an icon, a divider, and title, description and price texts. bind
 * looks up the five children by id in order and stops at the first one absent with a
 * NullPointerException naming its resource. Otherwise it returns a binding that holds the five
 * views and the root ConstraintLayout.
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

public final class FragmentPrivilegeTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as plain View, so the divider_view lookup accepts any widget type.
   */
  @NonNull
  public final View dividerView;

  /**
   * Looked up under R.id.type_title_text, an id distinct from the center_title_text used by the
   * privilege-center binding.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  public FragmentPrivilegeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull View dividerView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegeTypeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failing id survives the break out of the labeled block.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.type_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all five children were found; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new FragmentPrivilegeTypeBinding((ConstraintLayout) rootView, iconImage, dividerView,
          titleText, descriptionText, priceText);
    }
    // If price_text is the absent view, the four earlier lookups pass, and its resource name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
