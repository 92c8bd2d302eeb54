/*
 * Wraps an inflated item_pri_get_member_center_bottom view and its single img child. inflate
 * produces the root and hands it to bind, which resolves img or throws.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one privilege entry picture on the member centre; the root holds the picture img.
 */
public final class ItemPriGetMemberCenterBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  public ItemPriGetMemberCenterBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriGetMemberCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriGetMemberCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so its layout params come from
    // parent. If attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.item_pri_get_member_center_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriGetMemberCenterBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, once break leaves the labelled block, the message below
    // names exactly the id that was not found. Only a successful lookup reaches the return.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemPriGetMemberCenterBottomBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
