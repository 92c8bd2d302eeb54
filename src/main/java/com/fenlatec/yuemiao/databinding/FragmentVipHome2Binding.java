/*
 * Binds one already-inflated view tree to typed fields so callers can reach each widget without
 * their own lookups. bind works through a fixed list of resource ids under the given root,
 * fetching each with ViewBindings.findChildViewById, and passes every view it finds, by position,
 * to the constructor, which only stores them. The lookups run in a set order inside a labelled
 * block. The first null result breaks out with id still holding that view's id, and bind turns it
 * into a resource name inside a NullPointerException, so a binding returned from bind has no null
 * field. The root itself is never looked up: it is cast to SmartRefreshLayout and stored twice.
 * The class does no inflation and keeps no state beyond these references, so the tree must exist
 * before bind is called.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Implements ViewBinding with getRoot narrowed to SmartRefreshLayout, so callers get the refresh
 * layout without a cast. Every field is public and final and is set once in the constructor; the
 * class adds no setters and no behaviour beyond holding the references.
 */
public final class FragmentVipHome2Binding implements ViewBinding {
  /**
   * The layout root that getRoot returns. When built by bind it is the same object as
   * swipeRefresh.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Its id comes from a different R class than every other lookup in bind. Any ComposeView under
   * the root carrying that int satisfies it.
   */
  @NonNull
  public final ComposeView banner;

  /**
   * Typed as a plain View and filled from id submitButton_2, so any widget with that id matches
   * and only View methods are reachable without a cast.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Filled from id agreeCheckbox. Its checked state lives on the widget itself; this class neither
   * reads nor copies it.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from id composeBody, and is the second ComposeView next to banner.
   */
  @NonNull
  public final ComposeView composeContainer;

  /**
   * Many field names in this block differ from their ids (this one is filled from
   * constraintLayout7), and bind is the only place that records which id fills which field.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout benefitLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Filled from id collapsingToolbarLayoutFilter1 but typed as ConstraintLayout, so the view
   * carrying that id in the layout has to be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout inviteLayout;

  /**
   * Filled from id group2, which is a different id from group2_2 behind avatarImage.
   */
  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ConstraintLayout memberLayout;

  /**
   * Filled from id group3.
   */
  @NonNull
  public final ConstraintLayout vipCardLayout;

  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final ConstraintLayout rightsLayout;

  /**
   * Filled from id halfVipLayout.
   */
  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final ConstraintLayout shortcutLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final HorizontalScrollView iconScroll;

  /**
   * Filled from id icon_4, while iconScroll uses its own same-named id, so the two scroll fields
   * are separate views.
   */
  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final HorizontalScrollView topicScroll;

  @NonNull
  public final HorizontalScrollView productScroll;

  @NonNull
  public final HorizontalScrollView rightsScroll;

  /**
   * Filled from id secondImage_3.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView levelImage;

  /**
   * Filled from id group2_2.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Filled from id thirdRow.
   */
  @NonNull
  public final ImageView giftImage;

  /**
   * A Layer is a ConstraintLayout helper that applies rotation, scale and translation set on it to
   * the views it references, rather than holding children of its own. bind finds it by id like any
   * other child.
   */
  @NonNull
  public final Layer cardLayer;

  @NonNull
  public final Layer rightsLayer;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Filled from id scrollView_4. It is the only vertical scroll container among the fields; the
   * five HorizontalScrollView fields scroll sideways.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * Filled from id seeWhatYouGet.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Not looked up. bind casts the root into this field, so changes made through it also show
   * through getRoot. A direct constructor caller, however, may pass two different objects.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Filled from id toolbar_2, which is a different id from the one behind the toolbar field.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView levelText;

  /**
   * Filled from id textView21.
   */
  @NonNull
  public final TextView linkText;

  @NonNull
  public final View spacerView;

  /**
   * Filled from id labelText_4. Several text ids carry a numeric suffix (titleText_8,
   * titleText_18, titleText_21), and each one names a different view.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from id titleText_18, while titleText uses titleText_21 and buttonText uses
   * titleText_8.
   */
  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView statusText;

  /**
   * Filled from id vipQuarterPriceOrg.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView rightsText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Filled from id veil_layout. VeilLayout comes from the androidveil library, which draws a
   * placeholder skeleton over its content until it is unveiled. This class never calls it, so
   * showing or hiding the skeleton is left to whoever holds the binding.
   */
  @NonNull
  public final VeilLayout skeletonLayout;

  /**
   * Filled from the app's own R.id.toolbar and is a separate view from tipLayout, which uses
   * toolbar_2.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as a plain View, so whatever widget carries id topview matches.
   */
  @NonNull
  public final View topview;

  @NonNull
  public final ImageView ivBack;

  /**
   * From here on, field names match their ids exactly, and bind looks them up through the fully
   * qualified app R class.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout constraintLayoutMore;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final LinearLayout privilegeLayout;

  @NonNull
  public final LinearLayout privilegeEntryLayout;

  @NonNull
  public final ConstraintLayout privilegeCard;

  @NonNull
  public final LinearLayout memberPrivilegeLayout;

  @NonNull
  public final ConstraintLayout memberPrivilegeCard;

  @NonNull
  public final ConstraintLayout vipBuyLayout;

  @NonNull
  public final ConstraintLayout vipContentLayout;

  @NonNull
  public final LinearLayout pricingCardLayout;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNowGovip;

  @NonNull
  public final TextView tvUpDownMore;

  @NonNull
  public final TextView tvBugHistory;

  @NonNull
  public final TextView tvSubscribButton;

  @NonNull
  public final TextView tvGoBuyVip;

  @NonNull
  public final TextView tvServiceAgreement;

  public FragmentVipHome2Binding(@NonNull SmartRefreshLayout rootView, @NonNull ComposeView banner,
      @NonNull View bottomDivider, @NonNull CheckBox checkBox,
      @NonNull ComposeView composeContainer, @NonNull ConstraintLayout actionLayout,
      @NonNull ConstraintLayout bannerLayout, @NonNull ConstraintLayout benefitLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout inviteLayout,
      @NonNull ConstraintLayout levelLayout, @NonNull ConstraintLayout memberLayout,
      @NonNull ConstraintLayout vipCardLayout, @NonNull ConstraintLayout pointsLayout,
      @NonNull ConstraintLayout promotionLayout, @NonNull ConstraintLayout rightsLayout,
      @NonNull ConstraintLayout serviceLayout, @NonNull ConstraintLayout shortcutLayout,
      @NonNull ImageView arrowImage, @NonNull TextView buttonText,
      @NonNull HorizontalScrollView iconScroll, @NonNull HorizontalScrollView tabScroll,
      @NonNull HorizontalScrollView topicScroll, @NonNull HorizontalScrollView productScroll,
      @NonNull HorizontalScrollView rightsScroll, @NonNull ImageView badgeImage,
      @NonNull ImageView crownImage, @NonNull ImageView levelImage,
      @NonNull ImageView avatarImage, @NonNull ImageView giftImage, @NonNull Layer cardLayer,
      @NonNull Layer rightsLayer, @NonNull LinearLayout footLayout,
      @NonNull LinearLayout navLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout tagLayout, @NonNull LinearLayout menuLayout,
      @NonNull NestedScrollView contentScroll, @NonNull TextView actionText,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull ConstraintLayout tipLayout,
      @NonNull View lineView, @NonNull TextView amountText, @NonNull TextView countText,
      @NonNull TextView couponText, @NonNull TextView descText, @NonNull TextView expireText,
      @NonNull TextView footerText, @NonNull TextView levelText, @NonNull TextView linkText,
      @NonNull View spacerView, @NonNull TextView labelText, @NonNull TextView nameText,
      @NonNull TextView noticeText, @NonNull TextView moreText, @NonNull TextView statusText,
      @NonNull TextView tipText, @NonNull TextView timeText, @NonNull TextView hintText,
      @NonNull TextView unitText, @NonNull TextView pointsText, @NonNull TextView rightsText,
      @NonNull TextView subtitleText, @NonNull TextView sumText, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull VeilLayout skeletonLayout, @NonNull ConstraintLayout toolbar, @NonNull View topview, @NonNull ImageView ivBack, @NonNull ConstraintLayout constraintContent, @NonNull ConstraintLayout constraintLayoutContent, @NonNull ConstraintLayout constraintLayoutMore, @NonNull ConstraintLayout guideLayout, @NonNull ConstraintLayout orderLayout, @NonNull LinearLayout privilegeLayout, @NonNull LinearLayout privilegeEntryLayout, @NonNull ConstraintLayout privilegeCard, @NonNull LinearLayout memberPrivilegeLayout, @NonNull ConstraintLayout memberPrivilegeCard, @NonNull ConstraintLayout vipBuyLayout, @NonNull ConstraintLayout vipContentLayout, @NonNull LinearLayout pricingCardLayout, @NonNull TextView tvKnow, @NonNull TextView tvNowGovip, @NonNull TextView tvUpDownMore, @NonNull TextView tvBugHistory, @NonNull TextView tvSubscribButton, @NonNull TextView tvGoBuyVip, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomDivider = bottomDivider;
    this.checkBox = checkBox;
    this.composeContainer = composeContainer;
    this.actionLayout = actionLayout;
    this.bannerLayout = bannerLayout;
    this.benefitLayout = benefitLayout;
    this.contentLayout = contentLayout;
    this.couponLayout = couponLayout;
    this.footerLayout = footerLayout;
    this.inviteLayout = inviteLayout;
    this.levelLayout = levelLayout;
    this.memberLayout = memberLayout;
    this.vipCardLayout = vipCardLayout;
    this.pointsLayout = pointsLayout;
    this.promotionLayout = promotionLayout;
    this.rightsLayout = rightsLayout;
    this.serviceLayout = serviceLayout;
    this.shortcutLayout = shortcutLayout;
    this.arrowImage = arrowImage;
    this.buttonText = buttonText;
    this.iconScroll = iconScroll;
    this.tabScroll = tabScroll;
    this.topicScroll = topicScroll;
    this.productScroll = productScroll;
    this.rightsScroll = rightsScroll;
    this.badgeImage = badgeImage;
    this.crownImage = crownImage;
    this.levelImage = levelImage;
    this.avatarImage = avatarImage;
    this.giftImage = giftImage;
    this.cardLayer = cardLayer;
    this.rightsLayer = rightsLayer;
    this.footLayout = footLayout;
    this.navLayout = navLayout;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.menuLayout = menuLayout;
    this.contentScroll = contentScroll;
    this.actionText = actionText;
    this.swipeRefresh = swipeRefresh;
    this.tipLayout = tipLayout;
    this.lineView = lineView;
    this.amountText = amountText;
    this.countText = countText;
    this.couponText = couponText;
    this.descText = descText;
    this.expireText = expireText;
    this.footerText = footerText;
    this.levelText = levelText;
    this.linkText = linkText;
    this.spacerView = spacerView;
    this.labelText = labelText;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.moreText = moreText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.unitText = unitText;
    this.pointsText = pointsText;
    this.rightsText = rightsText;
    this.subtitleText = subtitleText;
    this.sumText = sumText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
    this.topview = topview;
    this.ivBack = ivBack;
    this.constraintContent = constraintContent;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutMore = constraintLayoutMore;
    this.guideLayout = guideLayout;
    this.orderLayout = orderLayout;
    this.privilegeLayout = privilegeLayout;
    this.privilegeEntryLayout = privilegeEntryLayout;
    this.privilegeCard = privilegeCard;
    this.memberPrivilegeLayout = memberPrivilegeLayout;
    this.memberPrivilegeCard = memberPrivilegeCard;
    this.vipBuyLayout = vipBuyLayout;
    this.vipContentLayout = vipContentLayout;
    this.pricingCardLayout = pricingCardLayout;
    this.tvKnow = tvKnow;
    this.tvNowGovip = tvNowGovip;
    this.tvUpDownMore = tvUpDownMore;
    this.tvBugHistory = tvBugHistory;
    this.tvSubscribButton = tvSubscribButton;
    this.tvGoBuyVip = tvGoBuyVip;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the stored field without any check, so its value is exactly what the constructor
    // received. From bind, that is the view passed in, cast.
    return rootView;
  }

  /**
   * Precondition: rootView must be a SmartRefreshLayout whose subtree already holds every listed
   * id with the expected widget type. A missing id ends in NullPointerException naming the
   * resource, while a view of the wrong type, or a root of the wrong type, throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentVipHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets one break from any lookup jump straight past the return to the error
    // path. A complete pass returns from inside the block, so the lines after it run only when a
    // view is missing.
    missingId: {
      // This id comes from another package's R class rather than the app's, so its int value is
      // whatever that class defines. The search still covers only views under rootView.
      id = cn.jpush.client.android.R.id.banner;
      // Searches the children of rootView, not rootView itself, and gives null when nothing
      // matches. The generic result is cast to the declared type on assignment, so a wrong widget
      // type throws ClassCastException here, before the null check runs.
      ComposeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The id and the field name differ here (submitButton_2 fills bottomDivider). Keep this
      // pairing in mind when renaming either one.
      id = R.id.submitButton_2;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.agreeCheckbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.composeBody;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      // Filled into actionLayout even though the id is constraintLayout7. The same holds for
      // constraintLayout8 below, which fills pointsLayout.
      id = R.id.constraintLayout7;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.benefitLayout;
      ConstraintLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout_9;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The view with this id has to be a ConstraintLayout for the assignment to succeed, whatever
      // its id suggests.
      id = R.id.collapsingToolbarLayoutFilter1;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.group2;
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.group3;
      ConstraintLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      ConstraintLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.rightsLayout;
      ConstraintLayout rightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.id.halfVipLayout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.shortcutLayout;
      ConstraintLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.iconScroll;
      HorizontalScrollView iconScroll = ViewBindings.findChildViewById(rootView, id);
      if (iconScroll == null) {
        break missingId;
      }

      // icon_4 fills tabScroll, not iconScroll, which was resolved just above from its own id.
      id = R.id.icon_4;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.topicScroll;
      HorizontalScrollView topicScroll = ViewBindings.findChildViewById(rootView, id);
      if (topicScroll == null) {
        break missingId;
      }

      id = R.id.productScroll;
      HorizontalScrollView productScroll = ViewBindings.findChildViewById(rootView, id);
      if (productScroll == null) {
        break missingId;
      }

      id = R.id.rightsScroll;
      HorizontalScrollView rightsScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightsScroll == null) {
        break missingId;
      }

      id = R.id.secondImage_3;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.crownImage;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      // group2_2 is a separate id from group2, which filled levelLayout above, and here it must
      // resolve to an ImageView.
      id = R.id.group2_2;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      // A Layer is found by id like any other child, even though it draws nothing of its own.
      id = R.id.cardLayer;
      Layer cardLayer = ViewBindings.findChildViewById(rootView, id);
      if (cardLayer == null) {
        break missingId;
      }

      id = R.id.rightsLayer;
      Layer rightsLayer = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayer == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.navLayout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // scrollView_4 fills contentScroll and has to be a NestedScrollView, not a plain ScrollView.
      id = R.id.scrollView_4;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.seeWhatYouGet;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root of another type throws
      // ClassCastException here, after all earlier lookups have already passed. id keeps its
      // previous value, but the error path never sees it from this step.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      // toolbar_2 fills tipLayout. The plain toolbar id is looked up later, into the toolbar
      // field.
      id = R.id.toolbar_2;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.countText_2;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.expireText;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      // This id has to belong to a TextView, because it fills footerText.
      id = R.id.videoPlayerBottomLayoutView;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.labelText_4;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // This id has to belong to a TextView, because it fills nameText.
      id = R.id.yearPicker_layout_date;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText_18;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.statusText_5;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // vipQuarterPriceOrg fills tipText and has to be a TextView.
      id = R.id.vipQuarterPriceOrg;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.timeText_3;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.hintText_3;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.rightsText;
      TextView rightsText = ViewBindings.findChildViewById(rootView, id);
      if (rightsText == null) {
        break missingId;
      }

      id = R.id.subtitleText_9;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.titleText_21;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText_2;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // veil_layout has to resolve to a VeilLayout, because it is assigned straight to that type.
      id = R.id.veil_layout;
      VeilLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // The fully qualified com.fenlatec.yuemiao.R is the same class as the imported R, so these
      // ids come from the same table as the earlier ones; only the spelling differs.
      id = com.fenlatec.yuemiao.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayoutMore;
      ConstraintLayout constraintLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMore == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.guideLayout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.privilegeLayout;
      LinearLayout privilegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.privilegeEntryLayout;
      LinearLayout privilegeEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeEntryLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.privilegeCard;
      ConstraintLayout privilegeCard = ViewBindings.findChildViewById(rootView, id);
      if (privilegeCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.memberPrivilegeLayout;
      LinearLayout memberPrivilegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivilegeLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.memberPrivilegeCard;
      ConstraintLayout memberPrivilegeCard = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivilegeCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.vipBuyLayout;
      ConstraintLayout vipBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.vipContentLayout;
      ConstraintLayout vipContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipContentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.pricingCardLayout;
      LinearLayout pricingCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingCardLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvNowGovip;
      TextView tvNowGovip = ViewBindings.findChildViewById(rootView, id);
      if (tvNowGovip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvUpDownMore;
      TextView tvUpDownMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownMore == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvBugHistory;
      TextView tvBugHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBugHistory == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvSubscribButton;
      TextView tvSubscribButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvGoBuyVip;
      TextView tvGoBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuyVip == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every lookup found a
      // non-null view of the declared type.
      id = com.fenlatec.yuemiao.R.id.tvServiceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the TextViews, so any reordering
      // here would still compile but silently bind views to the wrong fields. The root is passed
      // twice, once as rootView and once as swipeRefresh.
      return new FragmentVipHome2Binding((SmartRefreshLayout) rootView, banner, bottomDivider,
          checkBox, composeContainer, actionLayout, bannerLayout, benefitLayout, contentLayout,
          couponLayout, footerLayout, inviteLayout, levelLayout, memberLayout, vipCardLayout,
          pointsLayout, promotionLayout, rightsLayout, serviceLayout, shortcutLayout, arrowImage,
          buttonText, iconScroll, tabScroll, topicScroll, productScroll, rightsScroll, badgeImage,
          crownImage, levelImage, avatarImage, giftImage, cardLayer, rightsLayer, footLayout,
          navLayout, infoLayout, tagLayout, menuLayout, contentScroll, actionText, swipeRefresh,
          tipLayout, lineView, amountText, countText, couponText, descText, expireText, footerText,
          levelText, linkText, spacerView, labelText, nameText, noticeText, moreText, statusText,
          tipText, timeText, hintText, unitText, pointsText, rightsText, subtitleText, sumText,
          titleText, valueText, skeletonLayout, toolbar, topview, ivBack, constraintContent, constraintLayoutContent, constraintLayoutMore, guideLayout, orderLayout, privilegeLayout, privilegeEntryLayout, privilegeCard, memberPrivilegeLayout, memberPrivilegeCard, vipBuyLayout, vipContentLayout, pricingCardLayout, tvKnow, tvNowGovip, tvUpDownMore, tvBugHistory, tvSubscribButton, tvGoBuyVip, tvServiceAgreement);
    }
    // Reached only through a break, so id holds the first id that failed. getResourceName turns it
    // into the package:type/entry form, so a missing agreeCheckbox is reported by its full
    // resource name rather than its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout that lacks a required id, not a null
    // argument, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
