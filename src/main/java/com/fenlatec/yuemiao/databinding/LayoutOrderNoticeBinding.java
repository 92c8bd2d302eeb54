/*
 * Gives typed access to the views of the order notice layout: a barrier, two dividers, a scroll
 * view, a button and seven text views. Both inflate overloads end in bind. bind searches for each
 * child by id in a fixed order and returns a binding only when all twelve are found; otherwise it
 * throws naming the first missing id. The fields are final, so a binding keeps the same references
 * for its whole life.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  /**
   * Assigns each reference without checking it; the non-null guarantee comes from bind, which
   * calls this only after all lookups succeed.
   */
  public LayoutOrderNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull NestedScrollView scrollView,
      @NonNull Button actionButton, @NonNull TextView titleText, @NonNull TextView bodyText,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with a null parent, the root gets no parent-derived layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while the conditional addView below does the attaching.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_order_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Every lookup is required; the first null breaks out of this block, so the following lookups
    // are skipped and the throw below reports that id.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This id is read through the imported androidx.media R class, while the other ids are
      // qualified with the app's own R.
      id = R.id.line1;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.lineTwo;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.scrollView_4;
      // A view with this id that is not a NestedScrollView fails with ClassCastException from the
      // generic lookup, not with the missing-view message.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirmButton_2;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_16;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.wvSubtitle7;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_17;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelText_2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text9;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.label2_3;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups pass, so the root must be a
      // ConstraintLayout for the binding to be built.
      return new LayoutOrderNoticeBinding((ConstraintLayout) rootView, barrier, topDivider,
          bottomDivider, scrollView, actionButton, titleText, bodyText, dateText, timeText,
          labelText, valueText, noteText);
    }
    // Example: if bodyText is missing, the six earlier lookups succeed, id holds bodyText's id,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
