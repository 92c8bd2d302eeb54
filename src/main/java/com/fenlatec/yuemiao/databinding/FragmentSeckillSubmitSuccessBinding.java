/*
 * Wraps an inflated ConstraintLayout and exposes twenty of its descendant views as final fields,
 * so callers can reach them without repeated findViewById calls. The static bind method looks up
 * each view by id beneath the given root. It stops at the first lookup that returns null and
 * throws with that id's resource name; otherwise it passes all views to the constructor. getRoot
 * hands back the same view that bind received. Instances only hold references, and nothing is
 * looked up again after bind returns.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cos.xml.R;

public final class FragmentSeckillSubmitSuccessBinding implements ViewBinding {
  /**
   * This is the root itself and is not found by id. bind casts its argument to ConstraintLayout
   * only after all twenty lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under the ad_iv id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * imageOne is bound to predefinedIcon10. imageTwo through imageFive take icon_first,
   * icon_second, iconThird and icon_fourth, in that order.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final Space spacer;

  /**
   * textOne to textSeven come from toolBarTitle, nameText_4, titleText_15, second_text,
   * third_text, subtitleText_3 and detailText_2, respectively.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  public FragmentSeckillSubmitSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView image, @NonNull CardView cardView, @NonNull Button buttonFirst,
      @NonNull Button buttonSecond, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull Space spacer, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.cardView = cardView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.contentLayout = contentLayout;
    this.container = container;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.spacer = spacer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * Returns the exact object bind received as rootView, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * findChildViewById is generic, so each result is cast to its declared local type. A view with
   * the right id but the wrong class throws ClassCastException instead of breaking out. Lookups
   * run in a fixed order, so when several ids are missing only the earliest is reported: if both
   * cardView and icon_first are absent, the message names cardView.
   */
  @NonNull
  public static FragmentSeckillSubmitSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips straight to building the error from whatever id was assigned last. The only
    // other exit is the return at the end of the block.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.ad_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.primary_button;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondary_button;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Unlike its neighbours, this unqualified R resolves to the imported com.tencent.cos.xml.R,
      // so the container id is taken from that class rather than from com.fenlatec.yuemiao.R.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.predefinedIcon10;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_first;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_second;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconThird;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_fourth;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.spacer_2;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.toolBarTitle;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.nameText_4;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_15;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.second_text;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.third_text;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subtitleText_3;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.detailText_2;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. Because the root is cast here, after
      // the lookups, a root that is not a ConstraintLayout passes every check above and fails only
      // at this cast.
      return new FragmentSeckillSubmitSuccessBinding((ConstraintLayout) rootView, image, cardView,
          buttonFirst, buttonSecond, contentLayout, container, divider, imageOne, imageTwo,
          imageThree, imageFour, imageFive, spacer, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven);
    }
    // Turns the failing numeric id into its full resource name for the message. getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
