/*
 * Gives typed access to the views of one register-detail layout, so callers do not repeat id
 * lookups. The class has no inflate method, so a caller must inflate the layout first and pass its
 * root to bind. bind looks up each required child id in a fixed order and passes every view it
 * found to the constructor. The first id that resolves to no view stops the process with a
 * NullPointerException naming that id, so no partly filled binding is ever built. After
 * construction the instance never changes, and getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Every field is final and set once by the constructor, so a new binding is needed each time the
 * layout is inflated again.
 */
public final class FragmentRegisterDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, cast from the View given to bind; the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id composeView_5, not from an id that matches the field name; search the
   * layout for that id when renaming either one.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout serviceContainer;

  @NonNull
  public final android.widget.TextView tvAddressTag;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView addressTextView;

  @NonNull
  public final android.widget.TextView userTextView;

  @NonNull
  public final android.widget.TextView phoneTextView;

  @NonNull
  public final android.widget.TextView numberTextView;

  @NonNull
  public final android.widget.TextView timeTextView;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.TextView yuemiaoPriceTextView;

  @NonNull
  public final android.widget.ImageView orgImage;

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout adContainer;

  @NonNull
  public final android.widget.ImageView adImage;

  @NonNull
  public final android.widget.TextView tvRecommend;

  @NonNull
  public final android.widget.Button submitButton;

  public FragmentRegisterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull androidx.constraintlayout.widget.ConstraintLayout serviceContainer, @NonNull android.widget.TextView tvAddressTag, @NonNull androidx.core.widget.ContentLoadingProgressBar progressBar, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.TextView addressTextView, @NonNull android.widget.TextView userTextView, @NonNull android.widget.TextView phoneTextView, @NonNull android.widget.TextView numberTextView, @NonNull android.widget.TextView timeTextView, @NonNull android.widget.TextView dateTextView, @NonNull android.widget.TextView yuemiaoPriceTextView, @NonNull android.widget.ImageView orgImage, @NonNull android.widget.Button actionButton, @NonNull androidx.constraintlayout.widget.ConstraintLayout adContainer, @NonNull android.widget.ImageView adImage, @NonNull android.widget.TextView tvRecommend, @NonNull android.widget.Button submitButton) {
    this.serviceContainer = serviceContainer;
    this.tvAddressTag = tvAddressTag;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.addressTextView = addressTextView;
    this.userTextView = userTextView;
    this.phoneTextView = phoneTextView;
    this.numberTextView = numberTextView;
    this.timeTextView = timeTextView;
    this.dateTextView = dateTextView;
    this.yuemiaoPriceTextView = yuemiaoPriceTextView;
    this.orgImage = orgImage;
    this.actionButton = actionButton;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.tvRecommend = tvRecommend;
    this.submitButton = submitButton;
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentRegisterDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that it still holds the id of the failed lookup when a break
    // leaves the block.
    int id;
    // A break to this label skips the return and falls through to the error path; labels and local
    // variables use separate namespaces in Java, so the String named missingId below does not
    // clash with it.
    missingId: {
      // Each step stores the id before looking it up; keeping that order is what makes the error
      // message name the view that was actually missing.
      id = R.id.composeView_5;
      // The generic result is cast to the declared type when it is assigned, so a view of another
      // class under this id fails here with ClassCastException rather than taking the missing-view
      // path.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.serviceContainer;
      androidx.constraintlayout.widget.ConstraintLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvAddressTag;
      android.widget.TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.progressBar;
      androidx.core.widget.ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleTextView;
      android.widget.TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.addressTextView;
      android.widget.TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.userTextView;
      android.widget.TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.phoneTextView;
      android.widget.TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.numberTextView;
      android.widget.TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.timeTextView;
      android.widget.TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dateTextView;
      android.widget.TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.yuemiaoPriceTextView;
      android.widget.TextView yuemiaoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (yuemiaoPriceTextView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.orgImage;
      android.widget.ImageView orgImage = ViewBindings.findChildViewById(rootView, id);
      if (orgImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.actionButton;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Example: if the layout lacks this view, the earlier lookups pass, id is left holding
      // adContainer's value, and bind throws with the message Missing required view with ID:
      // com.fenlatec.yuemiao:id/adContainer.
      id = com.fenlatec.yuemiao.R.id.adContainer;
      androidx.constraintlayout.widget.ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.adImage;
      android.widget.ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvRecommend;
      android.widget.TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; many parameters share
      // the TextView type, so a swap would still compile and silently bind the wrong views.
      return new FragmentRegisterDetailBinding((ConstraintLayout) rootView, composeView, serviceContainer, tvAddressTag, progressBar, titleTextView, addressTextView, userTextView, phoneTextView, numberTextView, timeTextView, dateTextView, yuemiaoPriceTextView, orgImage, actionButton, adContainer, adImage, tvRecommend, submitButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that does not match this class at once,
    // instead of on the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root object given to bind, as the ViewBinding interface requires.
    return rootView;
  }
}
