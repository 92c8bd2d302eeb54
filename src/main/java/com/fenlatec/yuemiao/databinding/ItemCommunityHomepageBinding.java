package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatec.yuemiao.R;

/**
 * Binding of a community entry card (included twice in the community home page, topic detail and pager item); callers use only its root.
 */
public final class ItemCommunityHomepageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCommunityHomepageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityHomepageBinding bind(@NonNull View rootView) {
    return new ItemCommunityHomepageBinding(rootView);
  }
}
