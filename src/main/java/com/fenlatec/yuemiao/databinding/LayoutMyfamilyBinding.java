/*
 * Gives typed access to the views of the my-family layout. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind. bind looks up fourteen required
 * children by id in a fixed order. It returns a binding with every reference filled, or it throws
 * naming the first id it could not find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class LayoutMyfamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final VeilRecyclerFrameView skeletonList;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  /**
   * These are declared with fully qualified names, but they are the same android.widget types as
   * the imported TextView and ImageView used above.
   */
  @NonNull
  public final android.widget.TextView tip;

  @NonNull
  public final android.widget.TextView bean;

  @NonNull
  public final android.widget.ImageView beanIv;

  @NonNull
  public final android.widget.ImageView beanIv1;

  /**
   * Fields are assigned in a different order from the parameters; each is final and set once, so
   * the order has no effect.
   */
  public LayoutMyfamilyBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull TextView nameText, @NonNull ImageView avatarImage, @NonNull ImageView avatarBadge,
      @NonNull VeilRecyclerFrameView skeletonList, @NonNull ImageView arrowImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView statusText, @NonNull android.widget.TextView tip, @NonNull android.widget.TextView bean, @NonNull android.widget.ImageView beanIv, @NonNull android.widget.ImageView beanIv1) {
    this.tip = tip;
    this.bean = bean;
    this.beanIv = beanIv;
    this.beanIv1 = beanIv1;
    this.rootView = rootView;
    this.addButton = addButton;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.avatarBadge = avatarBadge;
    this.skeletonList = skeletonList;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyfamilyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A null lookup breaks to the throw below with id left on the missing view, so the lookups
    // after it are skipped and only the first absent view is reported.
    missingId: {
      // This id comes from the imported androidx.appcompat R class; every later id is qualified
      // with the app's own R.
      id = R.id.add;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView3;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bg;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView3;
      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.skeletonList;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // fails with ClassCastException instead of taking the missing-view path.
      VeilRecyclerFrameView skeletonList = ViewBindings.findChildViewById(rootView, id);
      if (skeletonList == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.view1_3;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textFirst_3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_second;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvName;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tip;
      android.widget.TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bean;
      android.widget.TextView bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.beanIv;
      android.widget.ImageView beanIv = ViewBindings.findChildViewById(rootView, id);
      if (beanIv == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.beanIv1;
      android.widget.ImageView beanIv1 = ViewBindings.findChildViewById(rootView, id);
      if (beanIv1 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new LayoutMyfamilyBinding((ConstraintLayout) rootView, addButton, nameText, avatarImage,
          avatarBadge, skeletonList, arrowImage, titleText, subtitleText, detailText, statusText, tip, bean, beanIv, beanIv1);
    }
    // Example: if tip is absent, the ten earlier lookups succeed, id holds tip's id, and bean,
    // beanIv and beanIv1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
