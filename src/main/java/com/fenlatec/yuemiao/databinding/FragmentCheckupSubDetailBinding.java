/*
 * Wraps the inflated fragment_checkup_sub_detail layout and holds direct references to its nine
 * id-bearing views. Either inflate overload builds the view tree and hands it to bind. Code that
 * already has an inflated root can call bind directly. bind looks up each view, then calls the
 * private constructor. Once built, the object keeps no other state; it only hands out the views
 * and the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Check-up (and two-cancer) booking detail: a header image with the member badge, the Compose page (composeView;
 * content in the two-cancer screen), the back-to-top and chat cards, the more-info arrow, coupon and VIP images.
 */
public final class FragmentCheckupSubDetailBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMemberStatus;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView content;

  @NonNull
  public final CardView cardForUp;

  @NonNull
  public final ImageView imgMoreInfo;

  @NonNull
  public final CardView cardChat;

  @NonNull
  public final ImageView couponCenterImg;

  @NonNull
  public final ImageView vipFreeDetail;

  /**
   * Private, so every instance comes from bind, and only after all nine lookups have returned
   * non-null views.
   */
  private FragmentCheckupSubDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader, @NonNull ImageView ivMemberStatus, @NonNull ComposeView composeView, @NonNull ComposeView content, @NonNull CardView cardForUp, @NonNull ImageView imgMoreInfo, @NonNull CardView cardChat, @NonNull ImageView couponCenterImg, @NonNull ImageView vipFreeDetail) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMemberStatus = ivMemberStatus;
    this.composeView = composeView;
    this.content = content;
    this.cardForUp = cardForUp;
    this.imgMoreInfo = imgMoreInfo;
    this.cardChat = cardChat;
    this.couponCenterImg = couponCenterImg;
    this.vipFreeDetail = vipFreeDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckupSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckupSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, rather
    // than the parent. Passing the parent still lets its layout params be applied to the root.
    View root = inflater.inflate(R.layout.fragment_checkup_sub_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckupSubDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // view that was not found. Reaching the return means all nine views were present.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMemberStatus;
      ImageView ivMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberStatus == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cardForUp;
      CardView cardForUp = ViewBindings.findChildViewById(rootView, id);
      if (cardForUp == null) {
        break missingId;
      }

      id = R.id.imgMoreInfo;
      ImageView imgMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfo == null) {
        break missingId;
      }

      id = R.id.cardChat;
      CardView cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.couponCenterImg;
      ImageView couponCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterImg == null) {
        break missingId;
      }

      id = R.id.vipFreeDetail;
      ImageView vipFreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (vipFreeDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentCheckupSubDetailBinding((FrameLayout) rootView, ivHeader, ivMemberStatus, composeView, content, cardForUp, imgMoreInfo, cardChat, couponCenterImg, vipFreeDetail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
