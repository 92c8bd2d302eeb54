/*
 * Wraps the root FrameLayout of fragmnet_system_permission_manage and the single ComposeView
 * inside it, where the page's content is set. inflate creates the unattached layout root and
 * passes it to bind, which finds the ComposeView or throws. A binding that is returned always
 * holds both views.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/** Binding of fragmnet_system_permission_manage: the page is drawn by Compose in composeView. */
public final class FragmnetSystemPermissionManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmnetSystemPermissionManageBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetSystemPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragmnet_system_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetSystemPermissionManageBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: the id is fixed, and a failed lookup
    // throws directly with that id's resource name.
    int id = R.id.composeView;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout; another root type throws
    // ClassCastException after the ComposeView was already found.
    return new FragmnetSystemPermissionManageBinding((FrameLayout) rootView, composeView);
  }
}
