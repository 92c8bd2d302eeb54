/*
 * Binds a VIP purchase item: inflate turns item_vip_center_vip_buy_one into a view tree, and bind
 * looks up nine required children below the root in a fixed order. A lookup that returns null ends
 * the search at once, and the id held at that moment becomes the resource name in the thrown
 * NullPointerException. On success every view is stored in a final field set once by the
 * constructor, so a binding keeps pointing at the tree it was built from.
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
 * Binding with seven TextViews plus the nested ConstraintLayouts parent and parentLayout; parent is a child
 * found by id, not the ViewGroup passed to inflate.
 */
public final class ItemVipCenterVipBuyOneBinding implements ViewBinding {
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

  /**
   * Argument order must match the field list, with parent first and parentLayout last; bind passes
   * them in exactly that order.
   */
  public ItemVipCenterVipBuyOneBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVipCenterVipBuyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterVipBuyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the app's R by full name, because the plain R in this file is
    // the imported class, which the first id lookup below uses.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.item_vip_center_vip_buy_one, parent, false);
    // Attaching is a separate step so the inflater only borrows parent for layout params; with
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose priceText_3 is present but titleText_18 is missing: the third lookup breaks out, and
   * the exception message carries the resource name of titleText_18.
   */
  @NonNull
  public static ItemVipCenterVipBuyOneBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.parent is the only id taken from the imported R; every other id names the app's R in
      // full.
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

      // The root cast runs only after all children are found.
      return new ItemVipCenterVipBuyOneBinding((ConstraintLayout) rootView, parent, priceText,
          titleText, vipDesText, yuanText, tvName, tvScribingPrice, oldPriceText, parentLayout);
    }
    // getResourceName turns the recorded int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
