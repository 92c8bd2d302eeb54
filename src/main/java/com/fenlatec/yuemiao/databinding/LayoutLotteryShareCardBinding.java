/*
 * Gives typed access to the views of the lottery share card layout. Callers either go through
 * inflate, which hands the new root to bind, or pass an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order and either builds a binding with every
 * reference filled or throws naming the first id it could not find. The root is stored twice, as
 * rootView and as container.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.tencent.cos.xml.R;

public final class LayoutLotteryShareCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final View spacerTop;

  @NonNull
  public final View spacerBottom;

  /**
   * Stores the references as given without checks; bind calls it only after every lookup has
   * returned non-null.
   */
  public LayoutLotteryShareCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout container,
      @NonNull RealtimeBlurView blurView, @NonNull View divider, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond, @NonNull TextView labelThird, @NonNull TextView labelFourth,
      @NonNull View spacerTop, @NonNull View spacerBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.relativeLayout = relativeLayout;
    this.container = container;
    this.blurView = blurView;
    this.divider = divider;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent, leaving attaching to the addView below.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_lottery_share_card, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryShareCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A lookup that comes back null breaks out of this block and skips the return; control reaches
    // the throw below with id still set to that view, so only the first absent view in lookup
    // order is reported.
    missingId: {
      // This id is read through the imported library R class; the later ids are qualified with the
      // app's own R.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_8;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException before blurView and the later ids are
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fenlatec.yuemiao.R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_8;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.vipYear;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.caption_text;
      TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.spacerTop;
      View spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.spacerBottom;
      View spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      // container is passed as both the rootView and container arguments, so both fields refer to
      // the cast root.
      return new LayoutLotteryShareCardBinding(container, barrier, contentLayout,
          imageFirst, imageSecond, relativeLayout, container, blurView, divider, labelFirst,
          labelSecond, labelThird, labelFourth, spacerTop, spacerBottom);
    }
    // Example: if imageFirst is absent, barrier and contentLayout are found, id holds imageFirst's
    // id, and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
