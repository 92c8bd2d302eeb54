/*
 * Binds the views of the fragment_register_detail_view layout to typed final fields, and can also
 * inflate that layout. The inflate overloads inflate the resource without attaching it, add it to
 * a parent if asked, and then pass the root to bind. bind looks up each required child id in a
 * fixed order. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find. Many field names do not match the ids they are filled from, so use bind, not
 * the field names, to see which layout element a field refers to.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.v4.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds nothing but final view references set once by the constructor; it does no work of its own
 * after bind returns.
 */
public final class FragmentRegisterDetailViewBinding implements ViewBinding {
  /**
   * The root passed to bind, or produced by inflate, cast to ConstraintLayout; the layout's top
   * element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id ad_container, not from an id named headerLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Filled from the id ad_iv.
   */
  @NonNull
  public final ImageView headerImage;

  /**
   * Filled from the id textView3.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView detailTextview;

  /**
   * Filled from the id named bottom.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Filled from the id emptyTitle, so the element holding this value in the layout is the one
   * named emptyTitle.
   */
  @NonNull
  public final TextView detailValue;

  /**
   * Filled from the id endDate; the element under that id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button buttonPrimary;

  /**
   * Filled from the id bannerAd, which must also name a Button.
   */
  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final CardView cardBlood;

  /**
   * Filled from the id chipGroup, and the element under that id must be a CardView.
   */
  @NonNull
  public final CardView cardCovid;

  @NonNull
  public final CardView cardVaccine;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageBlood;

  @NonNull
  public final ImageView imageCovid;

  /**
   * Filled from the id icon2_3.
   */
  @NonNull
  public final ImageView imageVaccine;

  @NonNull
  public final View bottomDivider;

  /**
   * Filled from the id contentLayout_15.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as the SmartRefreshLayout library class and filled from refreshLayout_2, so the element
   * under that id must be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  /**
   * The element found must be a NestedScrollView, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from the id title_10, not from subtitleText.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textBloodAddress;

  @NonNull
  public final TextView textBloodLeftTime;

  @NonNull
  public final TextView textBloodTime;

  @NonNull
  public final TextView textBloodVolume;

  /**
   * Filled from the id text_view10.
   */
  @NonNull
  public final TextView textCovidAddress;

  @NonNull
  public final TextView textCovidLeftTime;

  @NonNull
  public final TextView textCovidTime;

  @NonNull
  public final TextView textDetailLabel;

  @NonNull
  public final TextView textVaccineAddress;

  @NonNull
  public final TextView textVaccineLeftTime;

  @NonNull
  public final TextView textVaccinePrice;

  /**
   * Filled from the id phone_text, not from an id matching the field name.
   */
  @NonNull
  public final TextView textVaccineTime;

  @NonNull
  public final TextView textVaccineType;

  /**
   * Filled from the id titleText_19.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from hintText_2; noteText and tipText below come from noteText_2 and tip_text.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  /**
   * Stores each argument in the field of the same name without checks; a caller other than bind
   * must pass real views in exactly this parameter order.
   */
  public FragmentRegisterDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView headerImage,
      @NonNull TextView captionText, @NonNull TextView detailTextview,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView detailValue,
      @NonNull Button buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull CardView cardBlood, @NonNull CardView cardCovid, @NonNull CardView cardVaccine,
      @NonNull View topDivider, @NonNull ImageView imageStatus, @NonNull ImageView imageBlood,
      @NonNull ImageView imageCovid, @NonNull ImageView imageVaccine,
      @NonNull View bottomDivider, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView statusText, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull TextView textBloodAddress,
      @NonNull TextView textBloodLeftTime, @NonNull TextView textBloodTime,
      @NonNull TextView textBloodVolume, @NonNull TextView textCovidAddress,
      @NonNull TextView textCovidLeftTime, @NonNull TextView textCovidTime,
      @NonNull TextView textDetailLabel, @NonNull TextView textVaccineAddress,
      @NonNull TextView textVaccineLeftTime, @NonNull TextView textVaccinePrice,
      @NonNull TextView textVaccineTime, @NonNull TextView textVaccineType,
      @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView noteText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.captionText = captionText;
    this.detailTextview = detailTextview;
    this.bottomLayout = bottomLayout;
    this.detailValue = detailValue;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cardBlood = cardBlood;
    this.cardCovid = cardCovid;
    this.cardVaccine = cardVaccine;
    this.topDivider = topDivider;
    this.imageStatus = imageStatus;
    this.imageBlood = imageBlood;
    this.imageCovid = imageCovid;
    this.imageVaccine = imageVaccine;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.textBloodAddress = textBloodAddress;
    this.textBloodLeftTime = textBloodLeftTime;
    this.textBloodTime = textBloodTime;
    this.textBloodVolume = textBloodVolume;
    this.textCovidAddress = textCovidAddress;
    this.textCovidLeftTime = textCovidLeftTime;
    this.textCovidTime = textCovidTime;
    this.textDetailLabel = textDetailLabel;
    this.textVaccineAddress = textVaccineAddress;
    this.textVaccineLeftTime = textVaccineLeftTime;
    this.textVaccinePrice = textVaccinePrice;
    this.textVaccineTime = textVaccineTime;
    this.textVaccineType = textVaccineType;
    this.titleText = titleText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentRegisterDetailViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the error path can still read the id that failed.
    int id;
    // A break to this label skips the return and runs the two statements that build and throw the
    // error.
    missingId: {
      // Each step sets id before the lookup, so that after a break id names the view that was just
      // found missing.
      id = com.fenlatec.yuemiao.R.id.ad_container;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ad_iv;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView3;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.detailTextview;
      TextView detailTextview = ViewBindings.findChildViewById(rootView, id);
      if (detailTextview == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.emptyTitle;
      TextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      // Example: if the layout's button carries some id other than endDate, this lookup returns
      // null, bind breaks out with id set to endDate, and the message names endDate rather than
      // buttonPrimary.
      id = com.fenlatec.yuemiao.R.id.endDate;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bannerAd;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardBlood;
      CardView cardBlood = ViewBindings.findChildViewById(rootView, id);
      if (cardBlood == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.chipGroup;
      CardView cardCovid = ViewBindings.findChildViewById(rootView, id);
      if (cardCovid == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardVaccine;
      CardView cardVaccine = ViewBindings.findChildViewById(rootView, id);
      if (cardVaccine == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageBlood;
      ImageView imageBlood = ViewBindings.findChildViewById(rootView, id);
      if (imageBlood == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageCovid;
      ImageView imageCovid = ViewBindings.findChildViewById(rootView, id);
      if (imageCovid == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon2_3;
      ImageView imageVaccine = ViewBindings.findChildViewById(rootView, id);
      if (imageVaccine == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_15;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The generic lookup result is cast when assigned, so a view of the wrong class under this
      // id fails with ClassCastException, not with the missing-view message.
      id = com.fenlatec.yuemiao.R.id.refreshLayout_2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // A view under this id that is not a NestedScrollView fails at this assignment instead of
      // being reported as missing.
      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.title_10;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textBloodAddress;
      TextView textBloodAddress = ViewBindings.findChildViewById(rootView, id);
      if (textBloodAddress == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textBloodLeftTime;
      TextView textBloodLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (textBloodLeftTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textBloodTime;
      TextView textBloodTime = ViewBindings.findChildViewById(rootView, id);
      if (textBloodTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textBloodVolume;
      TextView textBloodVolume = ViewBindings.findChildViewById(rootView, id);
      if (textBloodVolume == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view10;
      TextView textCovidAddress = ViewBindings.findChildViewById(rootView, id);
      if (textCovidAddress == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textCovidLeftTime;
      TextView textCovidLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (textCovidLeftTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textCovidTime;
      TextView textCovidTime = ViewBindings.findChildViewById(rootView, id);
      if (textCovidTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textDetailLabel;
      TextView textDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDetailLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textVaccineAddress;
      TextView textVaccineAddress = ViewBindings.findChildViewById(rootView, id);
      if (textVaccineAddress == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textVaccineLeftTime;
      TextView textVaccineLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (textVaccineLeftTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textVaccinePrice;
      TextView textVaccinePrice = ViewBindings.findChildViewById(rootView, id);
      if (textVaccinePrice == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.phone_text;
      TextView textVaccineTime = ViewBindings.findChildViewById(rootView, id);
      if (textVaccineTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textVaccineType;
      TextView textVaccineType = ViewBindings.findChildViewById(rootView, id);
      if (textVaccineType == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_19;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.hintText_2;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.noteText_2;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null.
      id = com.fenlatec.yuemiao.R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the argument order must match the
      // constructor's, since many parameters share the TextView type and a swap would compile.
      return new FragmentRegisterDetailViewBinding((ConstraintLayout) rootView, headerLayout,
          headerImage, captionText, detailTextview, bottomLayout, detailValue, buttonPrimary,
          buttonSecondary, cardBlood, cardCovid, cardVaccine, topDivider, imageStatus, imageBlood,
          imageCovid, imageVaccine, bottomDivider, contentLayout, footerText, refreshLayout,
          statusText, scrollView, subtitleText, textBloodAddress, textBloodLeftTime, textBloodTime,
          textBloodVolume, textCovidAddress, textCovidLeftTime, textCovidTime, textDetailLabel,
          textVaccineAddress, textVaccineLeftTime, textVaccinePrice, textVaccineTime,
          textVaccineType, titleText, hintText, noteText, tipText);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the caller sees a mismatched layout as soon as it binds
    // rather than at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the layout_ attributes on the
   * root element are not turned into layout parameters.
   */
  @NonNull
  public static FragmentRegisterDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the null parent is never used by addView below.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRegisterDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach set to true would
    // return the parent instead of the layout's own root; parent still supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.fragment_register_detail_view, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the incomplete view is already
      // attached to parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share the same id checks and the same failure
    // behaviour as a direct call to bind.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, as the ViewBinding interface requires.
    return rootView;
  }
}
