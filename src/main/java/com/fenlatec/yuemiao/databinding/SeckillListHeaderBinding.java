/*
 * Holds typed references to the views of the seckill_list_header layout, whose root is a
 * MaterialCardView. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id, throws on the first one missing, and passes them all to the constructor. contentLayout and
 * UnCompletedSub end up as the same ConstraintLayout instance.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.card.MaterialCardView;

public final class SeckillListHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /** VIP-centre entry and the "unfinished bookings" row of the list header. */
  @NonNull
  public final ImageView imgGoVipCenter;

  /** The "unfinished booking" row: the same view (id 2131361823) as contentLayout. */
  @NonNull
  public final ConstraintLayout UnCompletedSub;

  /**
   * Stores the views as given, with no checks of its own; going through bind ensures each argument
   * was actually found in the layout.
   */
  public SeckillListHeaderBinding(@NonNull MaterialCardView rootCard,
      @NonNull ConstraintLayout contentLayout, @NonNull ComposeView composeView,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull ImageView imgGoVipCenter, @NonNull ConstraintLayout UnCompletedSub) {
    this.rootCard = rootCard;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.imgGoVipCenter = imgGoVipCenter;
    this.UnCompletedSub = UnCompletedSub;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static SeckillListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The add happens just below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.seckill_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillListHeaderBinding bind(@NonNull View rootView) {
    // Views are checked in this order: UnCompletedSub, composeView_4, referencedLeftImage,
    // listView, imgGoVipCenter. The first absent one stops binding with a NullPointerException
    // that names its resource.
    View referencedContentLayout = ViewBindings.findChildViewById(rootView, R.id.UnCompletedSub);
    if (referencedContentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.UnCompletedSub)));
    }
    // The cast needs the view with id UnCompletedSub to be a ConstraintLayout, and this same
    // object is reused for the UnCompletedSub field further down.
    ConstraintLayout contentLayout = (ConstraintLayout) referencedContentLayout;
    View referencedComposeView = ViewBindings.findChildViewById(rootView, R.id.composeView_4);
    if (referencedComposeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.composeView_4)));
    }
    ComposeView composeView = (ComposeView) referencedComposeView;
    View referencedLeftImage = ViewBindings.findChildViewById(rootView, R.id.referencedLeftImage);
    if (referencedLeftImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.referencedLeftImage)));
    }
    ImageView leftImage = (ImageView) referencedLeftImage;
    // rightImage is whatever view carries the listView id, so in this layout that view has to be
    // an ImageView or the cast below throws.
    View referencedRightImage = ViewBindings.findChildViewById(rootView, R.id.listView);
    if (referencedRightImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.listView)));
    }
    ImageView rightImage = (ImageView) referencedRightImage;

    // The ImageView type comes from the generic return type of findChildViewById, so the cast
    // happens here implicitly rather than in a separate step.
    ImageView imgGoVipCenter = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.imgGoVipCenter);
    if (imgGoVipCenter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(com.fenlatec.yuemiao.R.id.imgGoVipCenter)));
    }
    // No second lookup is done here: UnCompletedSub is set to contentLayout, so both fields always
    // refer to one view, and changes made through either show in the other.
    ConstraintLayout UnCompletedSub = contentLayout;

    // rootView itself must be a MaterialCardView, since it becomes rootCard and is what getRoot
    // returns.
    return new SeckillListHeaderBinding((MaterialCardView) rootView, contentLayout, composeView,
        leftImage, rightImage, imgGoVipCenter, UnCompletedSub);
  }
}
