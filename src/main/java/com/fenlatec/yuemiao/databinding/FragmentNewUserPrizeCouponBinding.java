/*
 * Binds a new-user prize and coupon layout: title bar icons, a tab layout, a ViewPager2, several
 * text views and an included divider held as a nested LineDividerBinding. bind looks up thirteen
 * ids in order and throws a NullPointerException naming the first one that is missing. The
 * constructor is called only after all lookups succeed. Four extra views are then assigned to
 * non-final fields, so these are filled only on the bind path; a binding built directly through
 * the constructor leaves them null.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentNewUserPrizeCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Nested binding for the included divider, built from the view found under R.id.text_view.
   */
  @NonNull
  public final LineDividerBinding dividerBinding;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ViewPager2 viewPager;

  /** The back and share icons of the title bar and the prize / coupon switch (set by bind). */
  @NonNull
  public ImageView back;

  @NonNull
  public ImageView share;

  @NonNull
  public TextView tvPrizeTab;

  @NonNull
  public TextView tvCouponsTab;

  /**
   * Takes only the ten views that are final fields; back, share, tvPrizeTab and tvCouponsTab are
   * not parameters and stay null until they are assigned after construction.
   */
  public FragmentNewUserPrizeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageSecond, @NonNull TabLayout tabLayout, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull LineDividerBinding dividerBinding,
      @NonNull TextView textThird, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.contentLayout = contentLayout;
    this.imageSecond = imageSecond;
    this.tabLayout = tabLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.dividerBinding = dividerBinding;
    this.textThird = textThird;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All thirteen lookups, including the four views set after construction, must succeed before any
   * binding object is created. For example, if only R.id.tvCouponsTab is missing, twelve lookups
   * pass, the last one breaks out, and no binding is returned.
   */
  @NonNull
  public static FragmentNewUserPrizeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.cardView;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_14;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.nextView;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.indicatorTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // R here is the imported androidx.media R class, so R.id.title is that library's id, while
      // every other lookup names com.fenlatec.yuemiao.R in full.
      id = R.id.title;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textSecond_2;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view;
      View dividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (dividerBinding == null) {
        break missingId;
      }
      // The divider view is bound into LineDividerBinding as soon as it is found, before the
      // remaining lookups; only the nested binding is passed on.
      LineDividerBinding binding_dividerBinding = LineDividerBinding.bind(dividerBinding);

      id = com.fenlatec.yuemiao.R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.viewPager_2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // back, share and the two tab texts are looked up like the other views, so a missing one
      // still fails the whole bind before construction.
      id = com.fenlatec.yuemiao.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvPrizeTab;
      TextView tvPrizeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTab == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvCouponsTab;
      TextView tvCouponsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTab == null) {
        break missingId;
      }

      // The binding is built from the ten constructor views first, and the four looked-up extras
      // are written into its non-final fields before it is returned.
      FragmentNewUserPrizeCouponBinding binding = new FragmentNewUserPrizeCouponBinding(
          (ConstraintLayout) rootView, imageFirst, contentLayout, imageSecond, tabLayout, textFirst,
          textSecond, binding_dividerBinding, textThird, viewPager);
      binding.back = back;
      binding.share = share;
      binding.tvPrizeTab = tvPrizeTab;
      binding.tvCouponsTab = tvCouponsTab;
      return binding;
    }
    // id holds the lookup that broke out of the block, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
