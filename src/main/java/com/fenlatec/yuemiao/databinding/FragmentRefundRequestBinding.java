/*
 * Gathers the thirty-one child views of one inflated layout, plus its ConstraintLayout root, into
 * public final fields. bind takes the inflated root and looks each child up by resource id in
 * declaration order, going on only while each lookup returns a view. The first null aborts with a
 * NullPointerException naming that id's resource, so the constructor, which just stores what it is
 * given, runs only after every lookup has succeeded. The binding holds no other state, so one
 * instance belongs to one view tree, and getRoot returns that tree's root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_refund_request (refund request screen, RefundRequesFragment): every view is required. */
public final class FragmentRefundRequestBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; bind fills it by casting the view it was given, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id like any leaf view; bind checks only that a view with this id
   * exists and has this class, not what it contains.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardChat;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView chatHintText;

  /**
   * First of eight RadioButton fields, checkBox14 through checkBox21, each looked up by its own
   * id; bind makes no link between them and reasonGroup.
   */
  @NonNull
  public final android.widget.RadioButton checkBox14;

  @NonNull
  public final android.widget.RadioButton checkBox15;

  @NonNull
  public final android.widget.RadioButton checkBox16;

  @NonNull
  public final android.widget.RadioButton checkBox17;

  @NonNull
  public final android.widget.RadioButton checkBox18;

  @NonNull
  public final android.widget.RadioButton checkBox19;

  @NonNull
  public final android.widget.RadioButton checkBox20;

  @NonNull
  public final android.widget.RadioButton checkBox21;

  @NonNull
  public final android.widget.TextView couponAmountText;

  @NonNull
  public final android.widget.TextView couponLabel;

  @NonNull
  public final android.widget.EditText descriptionEdit;

  /**
   * Typed as plain View, so a view of any class with this id passes bind; the same holds for
   * hiddenSectionBottom and hiddenSectionTop below.
   */
  @NonNull
  public final android.view.View divider15;

  @NonNull
  public final android.view.View hiddenSectionBottom;

  @NonNull
  public final android.view.View hiddenSectionTop;

  /**
   * A RecyclerView on which bind sets no adapter or layout manager, so the holder of the binding
   * has to attach both before any items can show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecycler;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noticeLayout;

  @NonNull
  public final android.widget.TextView originalPriceText;

  @NonNull
  public final android.widget.EditText otherReasonEdit;

  @NonNull
  public final android.widget.TextView paymentAmountText;

  @NonNull
  public final android.widget.TextView paymentLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

  /**
   * The binding adds no listener here; reading or reacting to the checked choice is left to the
   * code holding the binding.
   */
  @NonNull
  public final android.widget.RadioGroup reasonGroup;

  @NonNull
  public final android.widget.TextView reasonTitle;

  @NonNull
  public final android.widget.TextView refundAmountText;

  /**
   * Typed as TextView, so the view with this id only needs to be a TextView or a subclass; a
   * Button would also pass, since Button extends TextView.
   */
  @NonNull
  public final android.widget.TextView refundExplainButton;

  @NonNull
  public final android.widget.TextView reminderText;

  /**
   * Typed as Button, unlike refundExplainButton, so a plain TextView with this id would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.TextView text;

  public FragmentRefundRequestBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardChat, @NonNull androidx.cardview.widget.CardView cardView, @NonNull android.widget.TextView chatHintText, @NonNull android.widget.RadioButton checkBox14, @NonNull android.widget.RadioButton checkBox15, @NonNull android.widget.RadioButton checkBox16, @NonNull android.widget.RadioButton checkBox17, @NonNull android.widget.RadioButton checkBox18, @NonNull android.widget.RadioButton checkBox19, @NonNull android.widget.RadioButton checkBox20, @NonNull android.widget.RadioButton checkBox21, @NonNull android.widget.TextView couponAmountText, @NonNull android.widget.TextView couponLabel, @NonNull android.widget.EditText descriptionEdit, @NonNull android.view.View divider15, @NonNull android.view.View hiddenSectionBottom, @NonNull android.view.View hiddenSectionTop, @NonNull androidx.recyclerview.widget.RecyclerView imageRecycler, @NonNull androidx.constraintlayout.widget.ConstraintLayout noticeLayout, @NonNull android.widget.TextView originalPriceText, @NonNull android.widget.EditText otherReasonEdit, @NonNull android.widget.TextView paymentAmountText, @NonNull android.widget.TextView paymentLabel, @NonNull androidx.constraintlayout.widget.ConstraintLayout priceLayout, @NonNull android.widget.RadioGroup reasonGroup, @NonNull android.widget.TextView reasonTitle, @NonNull android.widget.TextView refundAmountText, @NonNull android.widget.TextView refundExplainButton, @NonNull android.widget.TextView reminderText, @NonNull android.widget.Button submitButton, @NonNull android.widget.TextView text) {
    this.cardChat = cardChat;
    this.cardView = cardView;
    this.chatHintText = chatHintText;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.checkBox21 = checkBox21;
    this.couponAmountText = couponAmountText;
    this.couponLabel = couponLabel;
    this.descriptionEdit = descriptionEdit;
    this.divider15 = divider15;
    this.hiddenSectionBottom = hiddenSectionBottom;
    this.hiddenSectionTop = hiddenSectionTop;
    this.imageRecycler = imageRecycler;
    this.noticeLayout = noticeLayout;
    this.originalPriceText = originalPriceText;
    this.otherReasonEdit = otherReasonEdit;
    this.paymentAmountText = paymentAmountText;
    this.paymentLabel = paymentLabel;
    this.priceLayout = priceLayout;
    this.reasonGroup = reasonGroup;
    this.reasonTitle = reasonTitle;
    this.refundAmountText = refundAmountText;
    this.refundExplainButton = refundExplainButton;
    this.reminderText = reminderText;
    this.submitButton = submitButton;
    this.text = text;
    // Assigned last, which is harmless, because no field is read before the constructor returns.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the root stored at construction, with no lookup or copy.
    return rootView;
  }

  @NonNull
  public static FragmentRefundRequestBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed,
    // for the message built after the block.
    int id;
    // Every null lookup breaks out of this block and skips the return at its end, so falling out
    // of the block means exactly one view was not found and the lookups after it never ran.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      id = com.fenlatec.yuemiao.R.id.cardChat;
      androidx.constraintlayout.widget.ConstraintLayout cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardView;
      androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.chatHintText;
      android.widget.TextView chatHintText = ViewBindings.findChildViewById(rootView, id);
      if (chatHintText == null) {
        break missingId;
      }

      // The eight radio button lookups follow one another, and each must succeed before the next
      // runs, so when several are absent the error names only the lowest-numbered one.
      id = com.fenlatec.yuemiao.R.id.checkBox14;
      android.widget.RadioButton checkBox14 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox14 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox15;
      android.widget.RadioButton checkBox15 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox15 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox16;
      android.widget.RadioButton checkBox16 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox16 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox17;
      android.widget.RadioButton checkBox17 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox17 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox18;
      android.widget.RadioButton checkBox18 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox18 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox19;
      android.widget.RadioButton checkBox19 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox19 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox20;
      android.widget.RadioButton checkBox20 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox20 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkBox21;
      android.widget.RadioButton checkBox21 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox21 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.couponAmountText;
      android.widget.TextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.couponLabel;
      android.widget.TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.descriptionEdit;
      android.widget.EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      // A View-typed lookup: this assignment cannot fail on class, only on the view being absent.
      id = com.fenlatec.yuemiao.R.id.divider15;
      android.view.View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.hiddenSectionBottom;
      android.view.View hiddenSectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSectionBottom == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.hiddenSectionTop;
      android.view.View hiddenSectionTop = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSectionTop == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageRecycler;
      androidx.recyclerview.widget.RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.noticeLayout;
      androidx.constraintlayout.widget.ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.originalPriceText;
      android.widget.TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.otherReasonEdit;
      android.widget.EditText otherReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEdit == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.paymentAmountText;
      android.widget.TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.paymentLabel;
      android.widget.TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceLayout;
      androidx.constraintlayout.widget.ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Cast to RadioGroup on assignment, so a view of another class with this id throws
      // ClassCastException here instead of reaching the missing-view message.
      id = com.fenlatec.yuemiao.R.id.reasonGroup;
      android.widget.RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.reasonTitle;
      android.widget.TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refundAmountText;
      android.widget.TextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refundExplainButton;
      android.widget.TextView refundExplainButton = ViewBindings.findChildViewById(rootView, id);
      if (refundExplainButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.reminderText;
      android.widget.TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text;
      android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the root is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException even when every child was found.
      return new FragmentRefundRequestBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cardChat, cardView, chatHintText, checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19, checkBox20, checkBox21, couponAmountText, couponLabel, descriptionEdit, divider15, hiddenSectionBottom, hiddenSectionTop, imageRecycler, noticeLayout, originalPriceText, otherReasonEdit, paymentAmountText, paymentLabel, priceLayout, reasonGroup, reasonTitle, refundAmountText, refundExplainButton, reminderText, submitButton, text);
    }
    // Turns the saved id into a package:type/name string; for example, if otherReasonEdit is
    // absent, the first twenty lookups succeed, the twenty-first leaves id at
    // R.id.otherReasonEdit, and the message ends with ":id/otherReasonEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
