/*
 * Gives typed access to the views of a message detail layout: four text views, an action button
 * and an X5WebView under a ConstraintLayout root. bind looks them up in a fixed order, throws a
 * NullPointerException naming the first absent id, and otherwise passes all six views to the
 * constructor. getRoot returns that root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ycbjie.webviewlib.view.X5WebView;

public final class FragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Web content view from the imported webview library, found under R.id.webView_2 and typed as
   * X5WebView, so that id must belong to a view of this type.
   */
  @NonNull
  public final X5WebView webView;

  public FragmentMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFirst, @NonNull Button actionButton, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.actionButton = actionButton;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in field order, and any missing view stops bind before construction; no partly
   * filled binding is ever returned.
   */
  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.actionButton_6;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // R here is the androidx.media R class imported above, so R.id.time resolves to that
      // library's id, while every other lookup spells out com.fenlatec.yuemiao.R; the text view
      // must carry that exact id for this step to find it.
      id = R.id.time;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelSecond;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.webView_2;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all six views are found.
      return new FragmentMessageDetailBinding((ConstraintLayout) rootView, textFirst, actionButton,
          textSecond, textThird, textFourth, webView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
