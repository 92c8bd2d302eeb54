/*
 * Wraps an inflated ConstraintLayout and exposes ten descendant views and one nested binding as
 * fields. bind looks up each id below the root in order and throws with the name of the first id
 * not found. For the price_text view it also builds a LayoutNotificationSettingBinding and stores
 * that binding rather than the view. The root is the argument cast to ConstraintLayout, and it is
 * what getRoot returns.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSubListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeViewOne;

  @NonNull
  public final ComposeView composeViewTwo;

  /**
   * Found under layoutThree. imageOne comes from icon6_2 and textOne from text_one.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textOne;

  /**
   * Bound to the hospitalList id and typed ImageView.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds the binding built over the price_text view, not the view itself.
   */
  @NonNull
  public final LayoutNotificationSettingBinding notificationSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSubListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView composeViewOne, @NonNull ComposeView composeViewTwo,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageOne,
      @NonNull TextView textOne, @NonNull ImageView imageTwo,
      @NonNull LayoutNotificationSettingBinding notificationSetting, @NonNull TabLayout tabLayout,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.composeViewOne = composeViewOne;
    this.composeViewTwo = composeViewTwo;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.imageTwo = imageTwo;
    this.notificationSetting = notificationSetting;
    this.tabLayout = tabLayout;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in declaration order, so the nested bind at price_text runs before tabLayout_2,
   * time, titleText_19 and view_pager are checked. Anything it throws surfaces ahead of any
   * missing id that follows.
   */
  @NonNull
  public static FragmentSubListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.composeView_4;
      ComposeView composeViewOne = ViewBindings.findChildViewById(rootView, id);
      if (composeViewOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeViewTwo;
      ComposeView composeViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.layoutThree;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon6_2;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.hospitalList;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.price_text;
      View notificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (notificationSetting == null) {
        break missingId;
      }
      // Reached only when the price_text view exists; the nested bind receives that view as its
      // root.
      LayoutNotificationSettingBinding binding_notificationSetting = LayoutNotificationSettingBinding.bind(notificationSetting);

      id = com.fenlatec.yuemiao.R.id.tabLayout_2;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this unqualified R resolves to the imported androidx.media.R, so the
      // time id comes from that class.
      id = R.id.time;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_19;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. binding_notificationSetting goes in the
      // notificationSetting slot.
      return new FragmentSubListBinding((ConstraintLayout) rootView, composeViewOne, composeViewTwo,
          contentLayout, imageOne, textOne, imageTwo, binding_notificationSetting, tabLayout,
          textTwo, textThree, viewPager);
    }
    // id still holds the value set just before the failing lookup, which is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
