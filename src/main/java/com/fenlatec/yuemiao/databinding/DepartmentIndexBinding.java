/*
 * Gives typed access to 18 views of department_index below its CoordinatorLayout root. Instead of
 * a separate local for each view, bind walks a single id array, collects each match into a
 * parallel View array and passes that array to the private constructor. The constructor reads the
 * array back by position and casts an element wherever the field has a narrower type. The two
 * orderings form a shared contract: index i of ids must be the view the constructor stores from
 * v[i].
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Binds department_index (a clinic's home page, DepartmentIndexFragment), whose root is a
 * CoordinatorLayout: app bar with the clinic's name, labels, address and tags, Compose sections,
 * and the pager of the clinic's tabs. Every view must exist, or bind throws.
 */
public final class DepartmentIndexBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final View collect;
  @NonNull public final ComposeView compose;
  @NonNull public final ComposeView composeBottom;
  @NonNull public final TextView firstLabel;
  @NonNull public final ComposeView fourthComposeView;
  @NonNull public final View fragmentViewpager;
  @NonNull public final ImageView imageView25;
  @NonNull public final ImageView ivCollect;
  @NonNull public final View leftIcon;
  @NonNull public final LinearLayout llTag;
  @NonNull public final View share;
  @NonNull public final TextView textView58;
  @NonNull public final View textViewMap;
  @NonNull public final ComposeView thirdComposeView;
  @NonNull public final TextView thirdLabel;
  @NonNull public final View toolbar;
  @NonNull public final VeilLayout veilLayout;

  /**
   * Receives views from bind in ids order; an element at the wrong index is either cast to the
   * wrong field type and throws ClassCastException, or lands silently in a plain View field.
   * Adding a view means inserting its id and its v[] read at the same index.
   */
  private DepartmentIndexBinding(@NonNull CoordinatorLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    appBarLayout = (AppBarLayout) v[0];
    collect = v[1];
    compose = (ComposeView) v[2];
    composeBottom = (ComposeView) v[3];
    firstLabel = (TextView) v[4];
    fourthComposeView = (ComposeView) v[5];
    fragmentViewpager = v[6];
    imageView25 = (ImageView) v[7];
    ivCollect = (ImageView) v[8];
    leftIcon = v[9];
    llTag = (LinearLayout) v[10];
    share = v[11];
    textView58 = (TextView) v[12];
    textViewMap = v[13];
    thirdComposeView = (ComposeView) v[14];
    thirdLabel = (TextView) v[15];
    toolbar = v[16];
    veilLayout = (VeilLayout) v[17];
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.department_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentIndexBinding bind(@NonNull View rootView) {
    // The order here fixes each view's index in the constructor; for example, R.id.ivCollect is
    // ids[8] and becomes ivCollect through v[8].
    int[] ids = {R.id.appBarLayout, R.id.collect, R.id.compose, R.id.composeBottom, R.id.firstLabel,
        R.id.fourthComposeView, R.id.fragmentViewpager, R.id.imageView25, R.id.ivCollect,
        R.id.leftIcon, R.id.llTag, R.id.share, R.id.textView58, R.id.textViewMap,
        R.id.thirdComposeView, R.id.thirdLabel, R.id.toolbar, R.id.veilLayout};
    View[] views = new View[ids.length];
    // Stops at the first id with no match, so later ids are not searched and the message names
    // only that first one.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Only reached when all 18 slots are filled, so the constructor never sees a null.
    return new DepartmentIndexBinding((CoordinatorLayout) rootView, views);
  }
}
