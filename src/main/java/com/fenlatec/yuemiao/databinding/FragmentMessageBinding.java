/*
 * Holds typed references to the views of a message screen whose root is a ConstraintLayout, so
 * callers reach them without repeated id lookups. The static bind method looks up each required
 * child under a given root in a fixed order, stops at the first one that is absent, and turns that
 * id into a NullPointerException naming the resource. When every view is found, bind passes them
 * all to the constructor in one call. The notification settings area is stored as its own nested
 * binding rather than as a bare view, and getRoot returns the root that bind was given.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final VeilRecyclerFrameView veilRecyclerView;

  /**
   * Nested binding built from the included view found under R.id.notificationSettings; the
   * included view itself is not kept as a field, so its children are reached through this binding.
   */
  @NonNull
  public final LayoutNotificationSettingBinding notificationSettings;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final View dividerView;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that has already
   * confirmed every view exists, so a direct caller must supply non-null views itself.
   */
  public FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ComposeView composeView,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
      @NonNull VeilRecyclerFrameView veilRecyclerView, @NonNull LayoutNotificationSettingBinding notificationSettings,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.composeView = composeView;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.veilRecyclerView = veilRecyclerView;
    this.notificationSettings = notificationSettings;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches below rootView once per id, in the order written here, and that order decides which
   * id is reported when several are missing. For example, if both R.id.cardView and
   * R.id.dividerView_5 are absent, the message names cardView because the first check breaks out
   * before the later lookups run.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, while id still
    // holds the id that failed; only a complete set of views reaches the return inside the block.
    missingId: {
      // The ImageView field imageFirst is filled from R.id.cardView, and several other fields here
      // are matched to ids whose names differ from the field names, so the layout must define
      // these exact ids, whatever the fields are called.
      id = R.id.cardView;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.composeView_4;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.predefinedText;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.predefinedText11;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageFifth;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.includedPanel;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.veilRecyclerView;
      VeilRecyclerFrameView veilRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (veilRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationSettings;
      View notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }
      // The included view is bound into its own binding as soon as it is found, before the text
      // views are looked up; the constructor receives this nested binding, not the raw view.
      LayoutNotificationSettingBinding binding_notificationSettings =
          LayoutNotificationSettingBinding.bind(notificationSettings);

      id = R.id.textFirst_3;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.inputField10;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.textSixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.textSeventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.dividerView_5;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded, so a root of
      // another type fails here with a ClassCastException rather than with the missing-view
      // message.
      return new FragmentMessageBinding((ConstraintLayout) rootView, imageFirst, composeView,
          imageSecond, imageThird, imageFourth, imageFifth, imageSixth, veilRecyclerView,
          binding_notificationSettings, textFirst, textSecond, textThird, textFourth, textFifth,
          textSixth, textSeventh, dividerView);
    }
    // id holds the value set just before the break, and getResourceName turns it into the full
    // resource name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
