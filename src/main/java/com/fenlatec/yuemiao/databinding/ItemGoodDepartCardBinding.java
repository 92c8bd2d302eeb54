/*
 * Binds the clinic card layout item_good_depart_card to twenty views, from the left gap through
 * the photo, type, name, distance, tag scroller and three product slots to the right gap. inflate
 * builds the tree and bind looks every ID up in layout order, stopping at the first absent one and
 * throwing with its name. The private constructor only stores the found references. There is no
 * one-letter alias layer here, so callers use the descriptive fields.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Preferred-clinic card of the nearby-clinic list: left gap, photo, public/private tag, name, distance, a row of "good at" tags, up to three product slots (tag image, name, price), right gap.
 */
public final class ItemGoodDepartCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewLeftSpace;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView distance;

  /**
   * labelContainer is a LinearLayout found by its own ID, separate from the scroll view that holds
   * it, so items can be added to it directly.
   */
  @NonNull
  public final HorizontalScrollView labelScrollView;

  @NonNull
  public final LinearLayout labelContainer;

  /**
   * Each product slot has its own ConstraintLayout field, layer1 to layer3, alongside its image,
   * name and price, so a whole slot can be handled through one view.
   */
  @NonNull
  public final ConstraintLayout layer1;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final ConstraintLayout layer2;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final ConstraintLayout layer3;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final View viewRightSpace;

  /**
   * All twenty views are positional, with runs of same-typed ImageView and TextView parameters. A
   * swapped argument still compiles and only shows as the wrong text or image at run time.
   */
  private ItemGoodDepartCardBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLeftSpace, @NonNull ImageView image, @NonNull TextView tvType, @NonNull TextView tvName, @NonNull TextView distance, @NonNull HorizontalScrollView labelScrollView, @NonNull LinearLayout labelContainer, @NonNull ConstraintLayout layer1, @NonNull ImageView imgOne, @NonNull TextView tvNameOne, @NonNull TextView tvPriceOne, @NonNull ConstraintLayout layer2, @NonNull ImageView imgTwo, @NonNull TextView tvNameTwo, @NonNull TextView tvPriceTwo, @NonNull ConstraintLayout layer3, @NonNull ImageView imgThree, @NonNull TextView tvNameThree, @NonNull TextView tvPriceThree, @NonNull View viewRightSpace) {
    this.rootView = rootView;
    this.viewLeftSpace = viewLeftSpace;
    this.image = image;
    this.tvType = tvType;
    this.tvName = tvName;
    this.distance = distance;
    this.labelScrollView = labelScrollView;
    this.labelContainer = labelContainer;
    this.layer1 = layer1;
    this.imgOne = imgOne;
    this.tvNameOne = tvNameOne;
    this.tvPriceOne = tvPriceOne;
    this.layer2 = layer2;
    this.imgTwo = imgTwo;
    this.tvNameTwo = tvNameTwo;
    this.tvPriceTwo = tvPriceTwo;
    this.layer3 = layer3;
    this.imgThree = imgThree;
    this.tvNameThree = tvNameThree;
    this.tvPriceThree = tvPriceThree;
    this.viewRightSpace = viewRightSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodDepartCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // turned into layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodDepartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params without attaching the card.
    // Attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_good_depart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDepartCardBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run left to right across the card, and id is rewritten before each one. A
    // break leaves it on the first missing view. If layer2 and img_three are both absent, the
    // message names layer2.
    missingId: {
      id = R.id.view_left_space;
      View viewLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftSpace == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.label_scroll_view;
      // findChildViewById searches every descendant below the root, so views nested inside the
      // scroll view or a layer are found. A view of the wrong widget type throws
      // ClassCastException on assignment.
      HorizontalScrollView labelScrollView = ViewBindings.findChildViewById(rootView, id);
      if (labelScrollView == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layer1;
      ConstraintLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.layer2;
      ConstraintLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_price_two;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.layer3;
      ConstraintLayout layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tv_price_three;
      TextView tvPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceThree == null) {
        break missingId;
      }

      id = R.id.view_right_space;
      View viewRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewRightSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException. The argument
      // order must mirror the constructor.
      return new ItemGoodDepartCardBinding((ConstraintLayout) rootView, viewLeftSpace, image, tvType, tvName, distance, labelScrollView, labelContainer, layer1, imgOne, tvNameOne, tvPriceOne, layer2, imgTwo, tvNameTwo, tvPriceTwo, layer3, imgThree, tvNameThree, tvPriceThree, viewRightSpace);
    }
    // getResourceName turns the integer ID into its readable name for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
