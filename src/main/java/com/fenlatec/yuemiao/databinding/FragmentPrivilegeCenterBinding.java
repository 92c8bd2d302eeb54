/*
 * Binds the privilege-center screen: a header with a title, a back image and a divider, a
 * TabLayout, a content area with rule text, and a ViewPager2. bind looks up the eight children by
 * id in order and throws a NullPointerException naming the first one missing. Otherwise it builds
 * the binding with the root cast to ConstraintLayout. The constructor only stores the views in
 * public final fields, and getRoot returns the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlatec.yuemiao.R;

public final class FragmentPrivilegeCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Found under R.id.center_title_text, an id that does not match the field name, so a layout
   * change must keep that id for this field to bind.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as plain View, so a widget of any kind under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPrivilegeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText,
      @NonNull ImageView backImage, @NonNull View divider, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView ruleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.backImage = backImage;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.ruleText = ruleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegeCenterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves the absent view's id here for the
    // message.
    int id;
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Because the id differs from the field name, a failure here shows center_title_text in the
      // message, not titleText.
      id = R.id.center_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPrivilegeCenterBinding((ConstraintLayout) rootView, headerLayout, titleText,
          backImage, divider, tabLayout, contentLayout, ruleText, viewPager);
    }
    // Example: with view_pager absent, the seven earlier lookups succeed, the eighth breaks, and
    // the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
