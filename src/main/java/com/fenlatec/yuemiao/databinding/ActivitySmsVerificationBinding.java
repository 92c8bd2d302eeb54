/*
 * Gives typed access to six views of activity_sms_verification, created either through inflate or
 * by passing an existing root to bind. inflate builds the view tree without attaching it, adds it
 * to the parent itself when asked, and then defers to bind. bind checks back, fourth_label_view,
 * third_label_view, sixth_label_view, send_msg and had_send_msg in that order. The first id not
 * found below the root ends binding with a NullPointerException that names it, so callers never
 * get a partly filled binding.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * SMS up-link check screen: back arrow, the line naming who asks for the check, the text to send and the
 * number to send it to, a "send SMS now" button and a "I have sent it, next" button.
 */
public final class ActivitySmsVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fourthLabelView;

  @NonNull
  public final TextView thirdLabelView;

  @NonNull
  public final TextView sixthLabelView;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TextView hadSendMsg;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivitySmsVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView fourthLabelView, @NonNull TextView thirdLabelView, @NonNull TextView sixthLabelView, @NonNull TextView sendMsg, @NonNull TextView hadSendMsg) {
    this.rootView = rootView;
    this.back = back;
    this.fourthLabelView = fourthLabelView;
    this.thirdLabelView = thirdLabelView;
    this.sixthLabelView = sixthLabelView;
    this.sendMsg = sendMsg;
    this.hadSendMsg = hadSendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent for layout
    // params; attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and lands on the throw, with id left at
    // the missing view; checks after it never run, so only the first gap is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fourth_label_view;
      TextView fourthLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabelView == null) {
        break missingId;
      }

      id = R.id.third_label_view;
      TextView thirdLabelView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelView == null) {
        break missingId;
      }

      id = R.id.sixth_label_view;
      TextView sixthLabelView = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelView == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.had_send_msg;
      TextView hadSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (hadSendMsg == null) {
        break missingId;
      }

      // Casting assumes activity_sms_verification has a ConstraintLayout root.
      return new ActivitySmsVerificationBinding((ConstraintLayout) rootView, back, fourthLabelView, thirdLabelView, sixthLabelView, sendMsg, hadSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
