/*
 * Binds a bottom list panel: inflate produces layout_bottom_list, and bind finds nine required
 * children under the root. Among them are a MaxHeightRecyclerView, a FrameLayout header and two
 * plain views named listLayout and emptyLayout. Each lookup sets id first, so the first null
 * breaks out and the thrown NullPointerException names that view's resource. A full match returns
 * a binding whose final fields hold the root and all nine children.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.v4.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.view.MaxHeightRecyclerView;

public final class LayoutBottomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * listLayout and emptyLayout are typed only as View, so callers get no subtype methods without a
   * cast.
   */
  @NonNull
  public final View listLayout;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View titleLine;

  @NonNull
  public final MaxHeightRecyclerView listView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: listLayout and emptyLayout come last, and bind
   * passes them there.
   */
  public LayoutBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView confirmText,
      @NonNull View titleLine, @NonNull MaxHeightRecyclerView listView,
      @NonNull FrameLayout topLayout, @NonNull TextView resetText,
      @NonNull TextView titleText, @NonNull View listLayout, @NonNull View emptyLayout) {
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.titleLine = titleLine;
    this.listView = listView;
    this.topLayout = topLayout;
    this.resetText = resetText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The app's R is named in full because the plain R in this file is the imported one.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_bottom_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for reporting: if both resultList and listLayout are missing, resultList is
   * looked up first, so its name goes into the message.
   */
  @NonNull
  public static LayoutBottomListBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ImageView closeImage is looked up under title_text, and a missing one is reported by
      // that name.
      id = com.fenlatec.yuemiao.R.id.title_text;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_4;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resultList;
      MaxHeightRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Only this id comes from the imported R; all other ids name the app's R in full.
      id = R.id.top;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.caption_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.listLayout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new LayoutBottomListBinding((ConstraintLayout) rootView, closeImage, confirmText,
          titleLine, listView, topLayout, resetText, titleText, listLayout, emptyLayout);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
