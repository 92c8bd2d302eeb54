/*
 * Binds the catalog_header layout to typed fields. inflate creates the tree and calls bind, which
 * looks up ten children in order and throws with the resource name of the first one missing. bind
 * builds the binding from nine of them and then stores the tenth, imageView16, in a field the
 * constructor does not take. Because the unqualified R here is androidx.preference.R, app
 * resources are named through com.fenlatec.yuemiao.R in full.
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
import androidx.core.widget.NestedScrollView;
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Looked up by androidx.preference.R.id.scrollView, not by the app's R.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /** The catalogue picture (VaccineItemFragment loads catalogVo.imgUrl into it; a tap opens the encyclopaedia entry). */
  @NonNull
  public ImageView imageView16;

  /**
   * Does not take imageView16; a binding made directly with this constructor leaves that field
   * null until something assigns it.
   */
  public CatalogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.headerLayout = headerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.scrollContainer = scrollContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because R in this file names the preference library's
    // class.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.catalog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every break exits this block early, with id still holding the lookup that failed, and skips
    // construction.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstImage_2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // thirdImage is the view with id group5 and fourthImage the one with id badgeLayer; the id,
      // not the field name, sets each pairing.
      id = com.fenlatec.yuemiao.R.id.group5;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.badgeLayer;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subtitleText_10;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_22;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked last, so a missing imageView16 is reported only when all nine earlier views were
      // found.
      id = com.fenlatec.yuemiao.R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; the nine constructor arguments
      // follow the parameter order, where several share a type.
      CatalogHeaderBinding binding = new CatalogHeaderBinding((ConstraintLayout) rootView, bodyLayout, headerLayout,
          firstImage, secondImage, thirdImage, fourthImage, scrollContainer, subtitleText,
          titleText);
      // Assigned after construction because the constructor has no parameter for it; it is the
      // only non-final field in this class.
      binding.imageView16 = imageView16;
      return binding;
    }
    // Example: if every view up to titleText_22 exists but imageView16 does not, id is
    // R.id.imageView16 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
