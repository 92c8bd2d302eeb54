/*
 * Gives typed access to a VIP purchase item built from item_vip_center_vip_buy_two. Inflate
 * produces the view tree, and bind finds nine required children below the root in this order:
 * parent, the seven text views, then parentLayout. The first missing child stops the search, and
 * its id becomes the resource name in a thrown NullPointerException. When all are found, the root
 * is cast to ConstraintLayout and everything is stored in final fields set once by the
 * constructor.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cos.xml.R;

/**
 * The field set and lookup ids are the same as in ItemVipCenterVipBuyOneBinding; only the inflated
 * layout resource differs.
 */
public final class ItemVipCenterVipBuyTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipDesText;

  @NonNull
  public final TextView yuanText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScribingPrice;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final ConstraintLayout parentLayout;

  public ItemVipCenterVipBuyTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView priceText, @NonNull TextView titleText,
      @NonNull TextView vipDesText, @NonNull TextView yuanText, @NonNull TextView tvName, @NonNull TextView tvScribingPrice, @NonNull TextView oldPriceText, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.parent = parent;
    this.priceText = priceText;
    this.titleText = titleText;
    this.vipDesText = vipDesText;
    this.yuanText = yuanText;
    this.tvName = tvName;
    this.tvScribingPrice = tvScribingPrice;
    this.oldPriceText = oldPriceText;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterVipBuyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterVipBuyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The app's R is named in full because the plain R here is the imported class.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.item_vip_center_vip_buy_two, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before the null test, so on a break id names exactly the view that
   * was missing. For example, if only oldPriceText is absent, the first seven lookups succeed and
   * the message names oldPriceText.
   */
  @NonNull
  public static ItemVipCenterVipBuyTwoBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from the imported R, unlike the app ids that follow.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceText_3;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_18;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.vipDesText;
      TextView vipDesText = ViewBindings.findChildViewById(rootView, id);
      if (vipDesText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.yuanText;
      TextView yuanText = ViewBindings.findChildViewById(rootView, id);
      if (yuanText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvScribingPrice;
      TextView tvScribingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScribingPrice == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new ItemVipCenterVipBuyTwoBinding((ConstraintLayout) rootView, parent, priceText,
          titleText, vipDesText, yuanText, tvName, tvScribingPrice, oldPriceText, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
