/*
 * Wraps one inflated dialog layout as a ViewBinding that holds a typed reference to every view the
 * dialog code needs. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each child by resource id in a fixed order, then passes all of them to the
 * constructor in one call. A single missing view stops the lookup and throws an exception naming
 * that id, so callers never get a partly filled binding. After construction the fields are final
 * and shared by whatever code drives the dialog.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.v4.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilLayout;

/**
 * Immutable holder of view references: every field is final and is set exactly once in the
 * constructor. Instances are meant to come from inflate or bind, which guarantee that each
 * reference is non-null.
 */
public final class DialogConvenientCheckupProDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view1 id; typed as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Bound to the button_5 id, not to an id named after the field; keep that mapping if either side
   * is renamed.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ComposeView composeBody;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView durationText;

  /**
   * Bound to the minPriceInput id even though the field is named nameText; callers reach that view
   * through this field.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * Three Layer helpers from ConstraintLayout, each found by its own id like any other child of
   * the layout.
   */
  @NonNull
  public final Layer bottomLayer;

  @NonNull
  public final Layer middleLayer;

  @NonNull
  public final Layer topLayer;

  /**
   * lineOne and lineThree resolve ids from the androidx.media R class, while lineTwo and lineFour
   * use the app's own R class.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineFour;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to the websiteText id; the field name and the id name differ.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Veil layout found through the veil_layout id; statusLayout further down has the same type but
   * a separate id.
   */
  @NonNull
  public final VeilLayout loadingLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView statusImage;

/**
 * From here on the fields use fully qualified type names; android.widget.TextView is the same
 * class as the imported TextView, so both groups behave the same way.
 */
@NonNull
  public final android.widget.TextView button6;

  @NonNull
  public final android.widget.TextView cardName;

  @NonNull
  public final android.widget.TextView cardYouhui;

  @NonNull
  public final android.widget.TextView countdown;

  @NonNull
  public final android.widget.TextView countdownText;

  @NonNull
  public final android.widget.TextView tvActivityPriceTip;

  @NonNull
  public final android.widget.TextView tvDepaName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPeople;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSubscribedPrompt;

  @NonNull
  public final android.widget.TextView youhui;

  @NonNull
  public final android.widget.ImageView rightCancel;

  /**
   * Second VeilLayout in the binding, looked up by the statusLayout id and distinct from
   * loadingLayout.
   */
  @NonNull
  public final com.skydoves.androidveil.VeilLayout statusLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPeople;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutProjects;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPublicity;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSubscribedPrompt;

  @NonNull
  public final android.widget.LinearLayout projectContainer;

  @NonNull
  public final android.widget.LinearLayout publicityImages;

  /**
   * ComposeView alongside composeHeader, composeBody and composeFooter; each is found by its own
   * id.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final android.widget.TextView isWeekend;

    public DialogConvenientCheckupProDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView amountText, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ComposeView composeBody,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView addressText,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView durationText,
      @NonNull TextView nameText, @NonNull ComposeView composeFooter,
      @NonNull ImageView arrowImage, @NonNull TextView typeText, @NonNull ImageView avatarImage,
      @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull Layer bottomLayer,
      @NonNull Layer middleLayer, @NonNull Layer topLayer, @NonNull View lineOne,
      @NonNull View lineTwo, @NonNull View lineThree, @NonNull View lineFour,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout tagsLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView doctorText,
      @NonNull ComposeView composeHeader, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView hospitalText, @NonNull TextView timeText,
      @NonNull TextView departmentText, @NonNull TextView headerText,
      @NonNull TextView priceText, @NonNull TextView noteText, @NonNull TextView dateText,
      @NonNull TextView subtitleText, @NonNull VeilLayout loadingLayout,
      @NonNull View shadowView, @NonNull ImageView statusImage, @NonNull android.widget.TextView button6, @NonNull android.widget.TextView cardName, @NonNull android.widget.TextView cardYouhui, @NonNull android.widget.TextView countdown, @NonNull android.widget.TextView countdownText, @NonNull android.widget.TextView tvActivityPriceTip, @NonNull android.widget.TextView tvDepaName, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvOriginalPrice, @NonNull android.widget.TextView tvPeople, @NonNull android.widget.TextView tvPrice, @NonNull android.widget.TextView tvSubscribedPrompt, @NonNull android.widget.TextView youhui, @NonNull android.widget.ImageView rightCancel, @NonNull com.skydoves.androidveil.VeilLayout statusLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutPeople, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutProjects, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutPublicity, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSubscribedPrompt, @NonNull android.widget.LinearLayout projectContainer, @NonNull android.widget.LinearLayout publicityImages, @NonNull androidx.compose.ui.platform.ComposeView composeView, @NonNull android.widget.TextView isWeekend) {
    // Assignment order does not match parameter order. Each line only stores one reference, so the
    // order has no effect on the result.
    this.isWeekend = isWeekend;
    this.button6 = button6;
    this.cardName = cardName;
    this.cardYouhui = cardYouhui;
    this.countdown = countdown;
    this.countdownText = countdownText;
    this.tvActivityPriceTip = tvActivityPriceTip;
    this.tvDepaName = tvDepaName;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvSubscribedPrompt = tvSubscribedPrompt;
    this.youhui = youhui;
    this.rightCancel = rightCancel;
    this.statusLayout = statusLayout;
    this.layoutPeople = layoutPeople;
    this.layoutProjects = layoutProjects;
    this.layoutPublicity = layoutPublicity;
    this.layoutSubscribedPrompt = layoutSubscribedPrompt;
    this.projectContainer = projectContainer;
    this.publicityImages = publicityImages;
    this.composeView = composeView;
    // The same object that getRoot hands back to the host, for example a dialog setting it as its
    // content view.
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.bottomLayout = bottomLayout;
    this.amountText = amountText;
    this.detailLayout = detailLayout;
    this.contentLayout = contentLayout;
    this.composeBody = composeBody;
    this.infoLayout = infoLayout;
    this.addressText = addressText;
    this.priceLayout = priceLayout;
    this.durationText = durationText;
    this.nameText = nameText;
    this.composeFooter = composeFooter;
    this.arrowImage = arrowImage;
    this.typeText = typeText;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.bottomLayer = bottomLayer;
    this.middleLayer = middleLayer;
    this.topLayer = topLayer;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.lineFour = lineFour;
    this.actionsLayout = actionsLayout;
    this.tagsLayout = tagsLayout;
    this.scrollView = scrollView;
    this.doctorText = doctorText;
    this.composeHeader = composeHeader;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hospitalText = hospitalText;
    this.timeText = timeText;
    this.departmentText = departmentText;
    this.headerText = headerText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.loadingLayout = loadingLayout;
    this.shadowView = shadowView;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConvenientCheckupProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent. When
    // parent is non-null, LayoutInflater still uses it to build the root's layout params.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.dialog_convenient_checkup_pro_detail, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true, while root
    // stays pointed at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as callers who already have a view tree.
    return bind(root);
  }

  @NonNull
  public static DialogConvenientCheckupProDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value of the failed lookup is still in scope
    // after the break.
    int id;
    // Labeled block used as a jump target: any break skips the return and falls through to the
    // exception below.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.view1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. The result is cast to the
      // declared local type.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Unqualified R refers to androidx.legacy.v4.R imported at the top, so this id comes from
      // that class and not from the app's R.
      id = R.id.bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button_5;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeBody;
      ComposeView composeBody = ViewBindings.findChildViewById(rootView, id);
      if (composeBody == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Stored into nameText; the id name and the field name differ, so search for minPriceInput
      // when changing the layout.
      id = com.fenlatec.yuemiao.R.id.minPriceInput;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeFooter;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.arrowImage_2;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomLayer;
      Layer bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.middleLayer;
      Layer middleLayer = ViewBindings.findChildViewById(rootView, id);
      if (middleLayer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.topLayer;
      Layer topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // Uses the line1 id from androidx.media.R; the layout must contain a view carrying that id
      // for the lookup to succeed.
      id = androidx.media.R.id.line1;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // Uses line3 from androidx.media.R, in the same way as lineOne above.
      id = androidx.media.R.id.line3;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      // The title_6 id is stored as lineFour and typed as a plain View.
      id = com.fenlatec.yuemiao.R.id.title_6;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.scrollView_4;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The textViewI id is bound to doctorText.
      id = com.fenlatec.yuemiao.R.id.textViewI;
      TextView doctorText = ViewBindings.findChildViewById(rootView, id);
      if (doctorText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeHeader;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconImage_5;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The websiteText id is bound to titleText.
      id = com.fenlatec.yuemiao.R.id.websiteText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.hospitalText;
      TextView hospitalText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.timeText_2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.departmentText;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceText_4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.noteText_3;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dateText_3;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The caption_text id is bound to subtitleText.
      id = com.fenlatec.yuemiao.R.id.caption_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // If the veil_layout id is on a view that is not a VeilLayout, the cast fails with
      // ClassCastException instead of the missing-id path.
      id = com.fenlatec.yuemiao.R.id.veil_layout;
      VeilLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // Start of the second group of lookups. Each one is as mandatory as the first group, so a
      // layout variant without any of these ids fails here.
      id = com.fenlatec.yuemiao.R.id.button6;
      android.widget.TextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardName;
      android.widget.TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardYouhui;
      android.widget.TextView cardYouhui = ViewBindings.findChildViewById(rootView, id);
      if (cardYouhui == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.countdown;
      android.widget.TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.countdownText;
      android.widget.TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvActivityPriceTip;
      android.widget.TextView tvActivityPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPriceTip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvDepaName;
      android.widget.TextView tvDepaName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepaName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvOriginalPrice;
      android.widget.TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvPeople;
      android.widget.TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvPrice;
      android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvSubscribedPrompt;
      android.widget.TextView tvSubscribedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedPrompt == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.youhui;
      android.widget.TextView youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.rightCancel;
      android.widget.ImageView rightCancel = ViewBindings.findChildViewById(rootView, id);
      if (rightCancel == null) {
        break missingId;
      }

      // The layout's view for this id must be a VeilLayout; the same type rule applies as for
      // loadingLayout.
      id = com.fenlatec.yuemiao.R.id.statusLayout;
      com.skydoves.androidveil.VeilLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.layoutPeople;
      androidx.constraintlayout.widget.ConstraintLayout layoutPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeople == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.layoutProjects;
      androidx.constraintlayout.widget.ConstraintLayout layoutProjects = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjects == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.layoutPublicity;
      androidx.constraintlayout.widget.ConstraintLayout layoutPublicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicity == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.layoutSubscribedPrompt;
      androidx.constraintlayout.widget.ConstraintLayout layoutSubscribedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribedPrompt == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.projectContainer;
      android.widget.LinearLayout projectContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.publicityImages;
      android.widget.LinearLayout publicityImages = ViewBindings.findChildViewById(rootView, id);
      if (publicityImages == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeView;
      androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Last required lookup. A new field needs a lookup like this, a matching constructor
      // parameter and a matching argument in the call below, all in the same position.
      id = com.fenlatec.yuemiao.R.id.isWeekend;
      android.widget.TextView isWeekend = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, and it runs only after all children have been
      // found.
      return new DialogConvenientCheckupProDetailBinding((ConstraintLayout) rootView, dividerView,
          bottomLayout, amountText, detailLayout, contentLayout, composeBody, infoLayout,
          addressText, priceLayout, durationText, nameText, composeFooter, arrowImage, typeText,
          avatarImage, backImage, closeImage, bottomLayer, middleLayer, topLayer, lineOne, lineTwo,
          lineThree, lineFour, actionsLayout, tagsLayout, scrollView, doctorText, composeHeader,
          iconImage, titleText, hospitalText, timeText, departmentText, headerText, priceText,
          noteText, dateText, subtitleText, loadingLayout, shadowView, statusImage, button6, cardName, cardYouhui, countdown, countdownText, tvActivityPriceTip, tvDepaName, tvName, tvOriginalPrice, tvPeople, tvPrice, tvSubscribedPrompt, youhui, rightCancel, statusLayout, layoutPeople, layoutProjects, layoutPublicity, layoutSubscribedPrompt, projectContainer, publicityImages, composeView, isWeekend);
    }
    // Runs only after a break. getResourceName returns the full name in package:type/entry form;
    // if the id is unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the first absent view into a NullPointerException whose message ends with the resolved
    // id name. No later ids are checked, so fixing one missing view may reveal the next one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
