/*
 * Binds a system message layout: an action button, a content layout, two text views, an image, a
 * veiled list and a SmartRefreshLayout pull-to-refresh container, all under a ConstraintLayout
 * root. bind resolves the ids in order and throws a NullPointerException naming the first one it
 * cannot find. When all are found it builds the binding, and getRoot returns the root it was
 * given.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class FragmentMessageSystemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final VeilRecyclerFrameView veilRecyclerView;

  /**
   * Pull-to-refresh container from the smart refresh library, found under R.id.refreshLayout_2.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textSecond;

  /**
   * Copies the arguments into the final fields; it performs no lookups and no null checks itself.
   */
  public FragmentMessageSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textFirst, @NonNull ImageView imageFirst,
      @NonNull VeilRecyclerFrameView veilRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.textFirst = textFirst;
    this.imageFirst = imageFirst;
    this.veilRecyclerView = veilRecyclerView;
    this.refreshLayout = refreshLayout;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of lookups fixes which id is reported. If R.id.refreshLayout_2 is missing but the
   * rest exist, the first five lookups succeed, the sixth breaks out, the message names
   * refreshLayout_2, and textSecond is never looked up.
   */
  @NonNull
  public static FragmentMessageSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionButton_2;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout_7;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      // This id is written in snake case while the neighbouring ids use camel case; the lookup
      // matches only the exact generated id.
      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.veilRecyclerView_2;
      VeilRecyclerFrameView veilRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (veilRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout_2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textSecond_3;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every required view was found.
      return new FragmentMessageSystemBinding((ConstraintLayout) rootView, actionButton,
          contentLayout, textFirst, imageFirst, veilRecyclerView, refreshLayout, textSecond);
    }
    // id still holds the failed lookup, so the reported name matches the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
