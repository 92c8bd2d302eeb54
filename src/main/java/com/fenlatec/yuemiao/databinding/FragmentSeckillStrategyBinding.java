/*
 * Wraps an already inflated layout in typed references so callers read its child views through
 * public final fields. The static bind method looks up each required child by resource id in a
 * fixed sequence inside a labeled block. The first lookup that returns null breaks out, and that
 * lookup's id is turned into its resource name for a NullPointerException. Only when every lookup
 * succeeds is the root cast to ConstraintLayout and passed, with the children and a nested
 * HomeToolbarBinding, to the constructor, which just stores them.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSeckillStrategyBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout. Every child lookup searches below it, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView first;

  @NonNull
  public final MaterialCardView showNum;

  @NonNull
  public final MaterialCardView subTitle5Layout;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView silceTitle;

  @NonNull
  public final TextView strategy;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView subTitle3;

  @NonNull
  public final TextView subTitle4;

  @NonNull
  public final TextView subTitle5;

  @NonNull
  public final TextView subTitle6;

  @NonNull
  public final TextView subTitle7;

  @NonNull
  public final TextView third;

  /**
   * Holds the nested binding built from the toolbar_2 view, not the raw view, so the toolbar's
   * contents are reached through this object.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  /**
   * Stores arguments positionally without checks. bind passes them in exactly this order, and
   * since most are TextView, a swapped pair would still compile and bind the wrong views.
   */
  public FragmentSeckillStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView first, @NonNull MaterialCardView showNum,
      @NonNull MaterialCardView subTitle5Layout, @NonNull TextView four, @NonNull TextView second,
      @NonNull TextView silceTitle, @NonNull TextView strategy, @NonNull TextView subTitle1,
      @NonNull TextView subTitle2, @NonNull TextView subTitle3, @NonNull TextView subTitle4,
      @NonNull TextView subTitle5, @NonNull TextView subTitle6, @NonNull TextView subTitle7,
      @NonNull TextView third, @NonNull HomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.first = first;
    this.showNum = showNum;
    this.subTitle5Layout = subTitle5Layout;
    this.four = four;
    this.second = second;
    this.silceTitle = silceTitle;
    this.strategy = strategy;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.subTitle3 = subTitle3;
    this.subTitle4 = subTitle4;
    this.subTitle5 = subTitle5;
    this.subTitle6 = subTitle6;
    this.subTitle7 = subTitle7;
    this.third = third;
    this.toolbar = toolbar;
  }

  /**
   * Expects the inflated root of this layout and inflates nothing itself. When several views are
   * absent, the exception names only the first one in the lookup sequence below.
   */
  @NonNull
  public static FragmentSeckillStrategyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup's value and skips the return, falling through to the
    // exception. For example, if Title is found but Title1 is absent, id is R.id.Title1 when the
    // break runs.
    missingId: {
      // The field description is found under the id Title, and first below under Title1. Search
      // the layout by these ids, not by the field names.
      id = R.id.Title;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.Title1;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.showNum;
      MaterialCardView showNum = ViewBindings.findChildViewById(rootView, id);
      if (showNum == null) {
        break missingId;
      }

      id = R.id.subTitle5Layout;
      MaterialCardView subTitle5Layout = ViewBindings.findChildViewById(rootView, id);
      if (subTitle5Layout == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.silceTitle;
      TextView silceTitle = ViewBindings.findChildViewById(rootView, id);
      if (silceTitle == null) {
        break missingId;
      }

      id = R.id.strategy;
      TextView strategy = ViewBindings.findChildViewById(rootView, id);
      if (strategy == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      // subTitle3 is bound to the id textLabel9, and subTitle5 further down to textLabel10, while
      // the other subtitles use ids matching their names.
      id = R.id.textLabel9;
      TextView subTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle3 == null) {
        break missingId;
      }

      id = R.id.subTitle4;
      TextView subTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle4 == null) {
        break missingId;
      }

      id = R.id.textLabel10;
      TextView subTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle5 == null) {
        break missingId;
      }

      id = R.id.subTitle6;
      TextView subTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle6 == null) {
        break missingId;
      }

      id = R.id.subTitle7;
      TextView subTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle7 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // Fetched as a plain View because the nested binding, not this class, works with the
      // toolbar's own type.
      id = R.id.toolbar_2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view has been found. Nothing here catches what it throws, so
      // any exception from it leaves bind unchanged.
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout comes only after every lookup succeeds. A root of another
      // type therefore passes all lookups and then fails here with ClassCastException, not with
      // the missing-view message.
      return new FragmentSeckillStrategyBinding((ConstraintLayout) rootView, description, first,
          showNum, subTitle5Layout, four, second, silceTitle, strategy, subTitle1, subTitle2,
          subTitle3, subTitle4, subTitle5, subTitle6, subTitle7, third, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
