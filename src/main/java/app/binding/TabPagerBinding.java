/*
 * Gives typed access to a layout holding ConstraintLayout groups, two TextViews, an ImageView, a
 * divider View, a TabLayout and a ViewPager2. Only bind is provided, so callers pass an already
 * inflated root that must be a ConstraintLayout. bind resolves eight children in order and throws
 * a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatec.yuemiao.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 布局视图绑定类。
 */
public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * The TabLayout and ViewPager2 are only referenced. bind sets no adapter and does not link the
   * tabs to the pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull View divider, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView subtitleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id holds the last id tried, so the error after the block names the first missing child.
    missingId: {
      id = R.id.contentLayout_10;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // titleText is read from subtitleText_2, and subtitleText below from subtitleText_4. This
      // id, dividerView_3 and bottomLayout are also used by HomeContentBinding. That works because
      // each lookup stays inside its own rootView.
      id = R.id.subtitleText_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.predefinedIcon13;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dividerView_3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText_4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabPagerBinding((ConstraintLayout) rootView, contentLayout, titleText, iconImage,
          divider, tabLayout, bottomLayout, subtitleText, viewPager);
    }
    // Reached only by a break. getResourceName gives the package:type/name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
