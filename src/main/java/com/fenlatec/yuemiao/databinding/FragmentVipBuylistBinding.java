/*
 * Binds a screen whose root is a SmartRefreshLayout holding thirty-seven child views found by ID.
 * The children include plan layouts with selection images, price texts, two checkboxes, two
 * VeilLayouts, a ComposeView and header views. bind searches the tree for each child in a fixed
 * order inside a labeled block. A null result breaks out with the missing ID, which is turned into
 * a resource name and thrown. When every child is found, the constructor copies all references
 * into final fields, which callers read directly or through getRoot.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Holds the views of one inflated layout whose root is a SmartRefreshLayout. rootView and
 * refreshLayout refer to the same object, so either may be used.
 */
public final class FragmentVipBuylistBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final ComposeView antibodyPredictionView;

  @NonNull
  public final ConstraintLayout quarterVipLayout;

  @NonNull
  public final ConstraintLayout halfVipLayout;

  @NonNull
  public final ConstraintLayout yearVipLayout;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final ImageView selectQuarter;

  @NonNull
  public final ImageView selectHalf;

  @NonNull
  public final ImageView selectYear;

  /**
   * Declared as a plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View checkDivider;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seeWhatYouGet;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvWelfareIntro;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView vipQuarter;

  @NonNull
  public final TextView vipQuarterPriceDiscount;

  @NonNull
  public final TextView vipQuarterPriceOrg;

  @NonNull
  public final TextView vipYear;

  @NonNull
  public final TextView vipYearPriceOrg;

  /**
   * This and veilLayout are bound from two different IDs, so they refer to separate views.
   */
  @NonNull
  public final VeilLayout vipVeilLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayout llPricing;

  /**
   * Bound from its own ID, so it is a different view from agreeCheckbox.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView tagCrown;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matches bind's lookup order, with refreshLayout placed between seeWhatYouGet
   * and title where bind takes it from the root. Many neighbouring parameters share a type, so
   * reordering either side would swap views without any compile error.
   */
  public FragmentVipBuylistBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CheckBox agreeCheckbox, @NonNull ComposeView antibodyPredictionView,
      @NonNull ConstraintLayout quarterVipLayout, @NonNull ConstraintLayout halfVipLayout,
      @NonNull ConstraintLayout yearVipLayout, @NonNull TextView btnPurchase,
      @NonNull ImageView selectQuarter, @NonNull ImageView selectHalf, @NonNull ImageView selectYear,
      @NonNull View checkDivider, @NonNull LinearLayout middleLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView seeWhatYouGet,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView title,
      @NonNull TextView tvWelfareIntro, @NonNull ConstraintLayout userInfoLayout,
      @NonNull TextView vipQuarter, @NonNull TextView vipQuarterPriceDiscount,
      @NonNull TextView vipQuarterPriceOrg, @NonNull TextView vipYear,
      @NonNull TextView vipYearPriceOrg, @NonNull VeilLayout vipVeilLayout, @NonNull ConstraintLayout toolbar, @NonNull ImageView ivBack, @NonNull VeilLayout veilLayout, @NonNull ConstraintLayout constraintContent, @NonNull LinearLayout llPricing, @NonNull CheckBox checkBox, @NonNull TextView tvGoVip, @NonNull TextView tvServiceAgreement, @NonNull TextView tvTitle, @NonNull TextView textView194, @NonNull ImageView ivHead, @NonNull ImageView tagCrown, @NonNull ImageView ivTag, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.antibodyPredictionView = antibodyPredictionView;
    this.quarterVipLayout = quarterVipLayout;
    this.halfVipLayout = halfVipLayout;
    this.yearVipLayout = yearVipLayout;
    this.btnPurchase = btnPurchase;
    this.selectQuarter = selectQuarter;
    this.selectHalf = selectHalf;
    this.selectYear = selectYear;
    this.checkDivider = checkDivider;
    this.middleLayout = middleLayout;
    this.scrollView = scrollView;
    this.seeWhatYouGet = seeWhatYouGet;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvWelfareIntro = tvWelfareIntro;
    this.userInfoLayout = userInfoLayout;
    this.vipQuarter = vipQuarter;
    this.vipQuarterPriceDiscount = vipQuarterPriceDiscount;
    this.vipQuarterPriceOrg = vipQuarterPriceOrg;
    this.vipYear = vipYear;
    this.vipYearPriceOrg = vipYearPriceOrg;
    this.vipVeilLayout = vipVeilLayout;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.veilLayout = veilLayout;
    this.constraintContent = constraintContent;
    this.llPricing = llPricing;
    this.checkBox = checkBox;
    this.tvGoVip = tvGoVip;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTitle = tvTitle;
    this.textView194 = textView194;
    this.ivHead = ivHead;
    this.tagCrown = tagCrown;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Each step stores the ID in id before searching, so the break leaves id naming the view that
   * failed. For example, if all lookups through vipYear succeed and vipYearPriceOrg is missing, id
   * holds R.id.vipYearPriceOrg and the exception names that resource. Later views are never
   * searched.
   */
  @NonNull
  public static FragmentVipBuylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The result is cast to the declared local type on assignment, so a view of a different
      // class under an ID throws ClassCastException instead of taking the break.
      id = R.id.agreeCheckbox;
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        // break leaves the labeled block and skips the remaining lookups and the constructor call.
        break missingId;
      }

      id = R.id.antibodyPredictionView;
      ComposeView antibodyPredictionView = ViewBindings.findChildViewById(rootView, id);
      if (antibodyPredictionView == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout quarterVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (quarterVipLayout == null) {
        break missingId;
      }

      id = R.id.halfVipLayout;
      ConstraintLayout halfVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (halfVipLayout == null) {
        break missingId;
      }

      id = R.id.yearVipLayout;
      ConstraintLayout yearVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearVipLayout == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      ImageView selectQuarter = ViewBindings.findChildViewById(rootView, id);
      if (selectQuarter == null) {
        break missingId;
      }

      id = R.id.selectHalf;
      ImageView selectHalf = ViewBindings.findChildViewById(rootView, id);
      if (selectHalf == null) {
        break missingId;
      }

      id = R.id.selectYear;
      ImageView selectYear = ViewBindings.findChildViewById(rootView, id);
      if (selectYear == null) {
        break missingId;
      }

      id = R.id.line;
      View checkDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkDivider == null) {
        break missingId;
      }

      id = R.id.secondInfoLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.scrollView_4;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeWhatYouGet;
      TextView seeWhatYouGet = ViewBindings.findChildViewById(rootView, id);
      if (seeWhatYouGet == null) {
        break missingId;
      }

      // The root needs no lookup. This cast is reached only after the first thirteen lookups pass,
      // so a root of another type throws ClassCastException here, after those searches.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.score_text;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvWelfareIntro;
      TextView tvWelfareIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareIntro == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vipQuarter;
      TextView vipQuarter = ViewBindings.findChildViewById(rootView, id);
      if (vipQuarter == null) {
        break missingId;
      }

      id = R.id.titleText_18;
      TextView vipQuarterPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vipQuarterPriceDiscount == null) {
        break missingId;
      }

      id = R.id.vipQuarterPriceOrg;
      TextView vipQuarterPriceOrg = ViewBindings.findChildViewById(rootView, id);
      if (vipQuarterPriceOrg == null) {
        break missingId;
      }

      id = R.id.vipYear;
      TextView vipYear = ViewBindings.findChildViewById(rootView, id);
      if (vipYear == null) {
        break missingId;
      }

      id = R.id.vipYearPriceOrg;
      TextView vipYearPriceOrg = ViewBindings.findChildViewById(rootView, id);
      if (vipYearPriceOrg == null) {
        break missingId;
      }

      id = R.id.veil_layout;
      VeilLayout vipVeilLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipVeilLayout == null) {
        break missingId;
      }

      // From here the IDs are written with the full package name. The import names the same
      // com.fenlatec.yuemiao.R class, so both spellings read the same constants.
      id = com.fenlatec.yuemiao.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.veilLayout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.llPricing;
      LinearLayout llPricing = ViewBindings.findChildViewById(rootView, id);
      if (llPricing == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvGoVip;
      TextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvServiceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView194;
      TextView textView194 = ViewBindings.findChildViewById(rootView, id);
      if (textView194 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tagCrown;
      ImageView tagCrown = ViewBindings.findChildViewById(rootView, id);
      if (tagCrown == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // refreshLayout is passed twice, once as the root and once for its own field.
      return new FragmentVipBuylistBinding(refreshLayout, agreeCheckbox,
          antibodyPredictionView, quarterVipLayout, halfVipLayout, yearVipLayout, btnPurchase,
          selectQuarter, selectHalf, selectYear, checkDivider, middleLayout, scrollView,
          seeWhatYouGet, refreshLayout, title, tvWelfareIntro, userInfoLayout, vipQuarter,
          vipQuarterPriceDiscount, vipQuarterPriceOrg, vipYear, vipYearPriceOrg, vipVeilLayout, toolbar, ivBack, veilLayout, constraintContent, llPricing, checkBox, tvGoVip, tvServiceAgreement, tvTitle, textView194, ivHead, tagCrown, ivTag, tvName, tvTime);
    }
    // id still holds the ID from the failed step. getResourceName gives its package:type/entry
    // name, or throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The narrower SmartRefreshLayout return type is a legal covariant override of
   * ViewBinding.getRoot, which is declared to return View.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // This is the same object as the refreshLayout field.
    return rootView;
  }
}
