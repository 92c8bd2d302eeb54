/*
 * Binds a list layout whose root is a SmartRefreshLayout containing a VeilRecyclerFrameView. bind
 * looks up only the recycler id and throws with its resource name if that id is absent.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final VeilRecyclerFrameView recyclerView;

  /**
   * Same object as rootView, since bind fills both from the root, so either field reaches the
   * refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull VeilRecyclerFrameView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      VeilRecyclerFrameView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens for the refresh layout: the root itself is cast, so rootView must be a
      // SmartRefreshLayout or this line throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentListBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
