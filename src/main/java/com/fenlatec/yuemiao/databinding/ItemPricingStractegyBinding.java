/*
 * Resolves the five child views of an item_pricing_stractegy row into fields, so callers can fill
 * in the plan text without repeated lookups. inflate creates the root and passes it to bind. bind
 * checks the ids in a fixed order and either returns a fully populated binding or throws, naming
 * the first absent id.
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

/**
 * Binding of one VIP pricing plan row on the buy page: the plan name, selling price, struck-through original price and discount tag inside clContainer.
 */
public final class ItemPricingStractegyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvScribingPrice;

  @NonNull
  public final TextView tvDiscount;

  /**
   * The constructor is public, so a caller that already holds all six views can build the binding
   * directly and skip bind's presence checks. Each argument is stored as given.
   */
  public ItemPricingStractegyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull TextView tvName, @NonNull TextView tvSellingPrice, @NonNull TextView tvScribingPrice, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvName = tvName;
    this.tvSellingPrice = tvSellingPrice;
    this.tvScribingPrice = tvScribingPrice;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingStractegyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingStractegyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and defers attachment to the explicit addView.
    // Because of that addView call, a null parent with attachToParent true fails.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.item_pricing_stractegy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingStractegyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clContainer, tvName, tvSellingPrice, tvScribingPrice, tvDiscount.
    // For example, if tvSellingPrice and tvDiscount are both absent, id holds tvSellingPrice at
    // the break, and only that name is reported.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvSellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvScribingPrice;
      TextView tvScribingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScribingPrice == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Here the root cast comes after all five lookups. A layout whose root is not a
      // ConstraintLayout passes every id check and then fails with ClassCastException.
      return new ItemPricingStractegyBinding((ConstraintLayout) rootView, clContainer, tvName, tvSellingPrice, tvScribingPrice, tvDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
