/*
 * Keeps direct references to the views of one already inflated layout, so holders of the binding
 * can reach them without their own id searches. The static bind method takes that layout's root
 * and looks up seventeen child views by resource id, one after another. It passes them, with the
 * root cast to ConstraintLayout, to the constructor only when every lookup has found a view. The
 * first lookup that returns null ends the search, and the resource name of that id becomes the
 * message of a NullPointerException. Beyond the stored views the object keeps no state, and
 * getRoot hands back the root it was built with.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_refund_detail (refund progress screen, RefundDetailFragment): every view is required. */
public final class FragmentRefundDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, held as the ConstraintLayout that bind casts it to; it is public
   * as well as returned by getRoot, so both routes yield the same object.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView cancelReasonText;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView couponAmountText;

  @NonNull
  public final android.widget.TextView couponLabel;

  @NonNull
  public final android.widget.EditText editTextTextDesc;

  @NonNull
  public final android.widget.TextView originalPriceText;

  @NonNull
  public final android.widget.TextView paidAmountText;

  @NonNull
  public final android.widget.TextView paidLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed to the refresh library's SmartRefreshLayout, so in bind the view carrying this id must
   * be that class or a subclass, or the assignment from the generic lookup throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView refundAmountText;

  @NonNull
  public final android.widget.TextView refundDetail;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView text;

  /**
   * One of two RecyclerView fields; each is found by its own id, so two views of the same class
   * never get mixed up, and bind sets no adapter or layout manager on either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeLineList;

  public FragmentRefundDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button actionButton, @NonNull android.widget.ImageView back, @NonNull android.widget.TextView cancelReasonText, @NonNull androidx.cardview.widget.CardView cardView, @NonNull android.widget.TextView couponAmountText, @NonNull android.widget.TextView couponLabel, @NonNull android.widget.EditText editTextTextDesc, @NonNull android.widget.TextView originalPriceText, @NonNull android.widget.TextView paidAmountText, @NonNull android.widget.TextView paidLabel, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.widget.TextView refundAmountText, @NonNull android.widget.TextView refundDetail, @NonNull android.widget.TextView statusText, @NonNull android.widget.TextView text, @NonNull androidx.recyclerview.widget.RecyclerView timeLineList) {
    this.actionButton = actionButton;
    this.back = back;
    this.cancelReasonText = cancelReasonText;
    this.cardView = cardView;
    this.couponAmountText = couponAmountText;
    this.couponLabel = couponLabel;
    this.editTextTextDesc = editTextTextDesc;
    this.originalPriceText = originalPriceText;
    this.paidAmountText = paidAmountText;
    this.paidLabel = paidLabel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refundAmountText = refundAmountText;
    this.refundDetail = refundDetail;
    this.statusText = statusText;
    this.text = text;
    this.timeLineList = timeLineList;
    // Assigned last, which changes nothing, because no field is read before the constructor
    // returns.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the root given at construction, with no lookup, so repeated calls give the same
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentRefundDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block needs for its message.
    int id;
    // Each failed lookup breaks out of this block and skips the return at its end, so control
    // reaches the statements after the block only when one view was not found.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; the lookups run in the order the fields are declared.
      id = com.fenlatec.yuemiao.R.id.actionButton;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.back;
      android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cancelReasonText;
      android.widget.TextView cancelReasonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardView;
      androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = com.fenlatec.yuemiao.R.id.editTextTextDesc;
      android.widget.EditText editTextTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextDesc == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.originalPriceText;
      android.widget.TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.paidAmountText;
      android.widget.TextView paidAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.paidLabel;
      android.widget.TextView paidLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refreshLayout;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id fails here with ClassCastException.
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refundAmountText;
      android.widget.TextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refundDetail;
      android.widget.TextView refundDetail = ViewBindings.findChildViewById(rootView, id);
      if (refundDetail == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.statusText;
      android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text;
      android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.timeLineList;
      androidx.recyclerview.widget.RecyclerView timeLineList = ViewBindings.findChildViewById(rootView, id);
      if (timeLineList == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast means a root that is not a
      // ConstraintLayout still throws ClassCastException even when every child was found.
      return new FragmentRefundDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, back, cancelReasonText, cardView, couponAmountText, couponLabel, editTextTextDesc, originalPriceText, paidAmountText, paidLabel, recyclerView, refreshLayout, refundAmountText, refundDetail, statusText, text, timeLineList);
    }
    // getResourceName turns the saved id into a package:type/name string; for example, if
    // refundDetail is absent, the thirteen lookups before it succeed, id is left at
    // R.id.refundDetail, and the message ends with ":id/refundDetail".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
