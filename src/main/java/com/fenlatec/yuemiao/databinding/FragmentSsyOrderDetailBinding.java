/*
 * Wraps an inflated CoordinatorLayout and exposes eleven descendant views plus the root, which
 * appears twice: as rootLayout and as coordinatorLayout. bind looks up each id below the root in
 * order and throws, naming the first id that returns null; otherwise it passes everything to the
 * constructor. getRoot returns the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentSsyOrderDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Bound to the cardView id but typed ImageView, so the view under that id must be an ImageView
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under composeView_6. This class only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView textOne;

  /**
   * The same object as rootLayout: bind casts rootView itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final View dividerThree;

  public FragmentSsyOrderDetailBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView image, @NonNull View dividerOne, @NonNull Button buttonFirst,
      @NonNull Button buttonSecond, @NonNull ConstraintLayout contentLayout,
      @NonNull ComposeView composeView, @NonNull View dividerTwo, @NonNull TextView textOne,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull View dividerThree) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.dividerOne = dividerOne;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.dividerTwo = dividerTwo;
    this.textOne = textOne;
    this.coordinatorLayout = coordinatorLayout;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.dividerThree = dividerThree;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * findChildViewById searches only the root's descendants, never the root, which is why
   * coordinatorLayout is obtained by a cast rather than by id. The first null stops the lookups,
   * so if both view1 and dividerThree were absent, only view1 would be named.
   */
  @NonNull
  public static FragmentSsyOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view1;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.buttonFirst;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.contentLayout_2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.composeView_6;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // This cast sits between lookups. It needs no id and cannot break out, but a root that is
      // not a CoordinatorLayout throws ClassCastException here, before textTwo_4 is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.textTwo_4;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree_3;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // Casts rootView a second time for rootLayout, so both fields hold the same object.
      return new FragmentSsyOrderDetailBinding((CoordinatorLayout) rootView, image, dividerOne,
          buttonFirst, buttonSecond, contentLayout, composeView, dividerTwo, textOne,
          coordinatorLayout, textTwo, textThree, dividerThree);
    }
    // Names the failing id through getResourceName for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
