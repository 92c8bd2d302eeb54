/*
 * Holds typed references to the four id'd views of the fragment_vip_vaccine_choose layout, so a
 * screen reaches the toolbar, back image, refresh container and list without its own id lookups.
 * Both inflate overloads end in bind. bind looks up each view under the root and builds the
 * binding only when all four are found; otherwise it throws and names the first id it could not
 * find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the reminder vaccine picker: a toolbar with back over a pull-to-refresh list.
 */
public final class FragmentVipVaccineChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, so a binding can also be built from views a caller already holds; the arguments are
   * stored without any check.
   */
  public FragmentVipVaccineChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipVaccineChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipVaccineChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root rather than parent,
    // and bind must search that root; parent, when given, still supplies layout params, and
    // attaching is done by hand just below.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.fragment_vip_vaccine_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipVaccineChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id holds the id last
    // tried, so the message names the first view not found. Example: toolbar found but ivBack
    // absent leaves id at R.id.ivBack.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentVipVaccineChooseBinding((ConstraintLayout) rootView, toolbar, ivBack, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
