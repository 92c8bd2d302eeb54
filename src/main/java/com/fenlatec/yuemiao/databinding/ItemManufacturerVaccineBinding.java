/*
 * Holds typed references to the views of one inflated item_manufacturer_vaccine layout, so callers
 * reach them without repeated id lookups. Both inflate overloads build the root view and pass it
 * to bind. bind looks up each of the six child views and throws as soon as one is absent. The
 * resulting object keeps the root and its children for as long as the caller holds it.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/** Typed handles to the item_manufacturer_vaccine views: one maker's vaccine row inside a catalogue entry of VaccineItemFragment. */
public final class ItemManufacturerVaccineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final TextView factoryNameText;
  @NonNull public final TextView introductionText;
  @NonNull public final TextView priceText;
  @NonNull public final TextView priceUnitText;
  @NonNull public final HorizontalScrollView labelScroll;
  @NonNull public final LinearLayout labelContainer;

  private ItemManufacturerVaccineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView factoryNameText, @NonNull TextView introductionText,
      @NonNull TextView priceText, @NonNull TextView priceUnitText,
      @NonNull HorizontalScrollView labelScroll, @NonNull LinearLayout labelContainer) {
    this.rootView = rootView;
    this.factoryNameText = factoryNameText;
    this.introductionText = introductionText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.labelScroll = labelScroll;
    this.labelContainer = labelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManufacturerVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManufacturerVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is off lets the inflater give the root layout params from
    // parent without adding it. The explicit addView below then does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_manufacturer_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the first required view the layout lacks. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the constructor parameter the result is passed to. A view of some other
    // class under this id therefore fails with ClassCastException at the call site, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @NonNull
  public static ItemManufacturerVaccineBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. The ConstraintLayout cast of the root is the first
    // argument, so a wrong root type fails before any id is checked. When several ids are missing,
    // the exception names factoryNameText first.
    return new ItemManufacturerVaccineBinding((ConstraintLayout) rootView,
        find(rootView, R.id.factoryNameText), find(rootView, R.id.introductionText),
        find(rootView, R.id.priceText), find(rootView, R.id.priceUnitText),
        find(rootView, R.id.labelScroll), find(rootView, R.id.labelContainer));
  }
}
