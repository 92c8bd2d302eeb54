/*
 * Gives typed access to the home_community_item_hot layout's one custom container,
 * CusConstraitLayoutForViewPager, with id cus_constrait_layout_for_view_pager2. inflate builds the
 * unattached root and hands it to bind. bind finds that container or throws with its resource
 * name. The root itself is kept untyped.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CusConstraitLayoutForViewPager;

/**
 * Binding of a hot-topic card (included in the community home page and pager item); its
 * horizontally paged part is cusConstraitLayoutForViewPager2.
 */
public final class HomeCommunityItemHotBinding implements ViewBinding {
  /**
   * Held as a plain View, so the layout's root element is not cast and may be of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CusConstraitLayoutForViewPager cusConstraitLayoutForViewPager2;

  private HomeCommunityItemHotBinding(@NonNull View rootView,
      @NonNull CusConstraitLayoutForViewPager cusConstraitLayoutForViewPager2) {
    this.rootView = rootView;
    this.cusConstraitLayoutForViewPager2 = cusConstraitLayoutForViewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommunityItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind to search; parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.home_community_item_hot, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attachment needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommunityItemHotBinding bind(@NonNull View rootView) {
    // The single required view is checked directly; its snake_case resource id maps to the
    // camelCase field name.
    int id = R.id.cus_constrait_layout_for_view_pager2;
    CusConstraitLayoutForViewPager cusConstraitLayoutForViewPager2 = ViewBindings.findChildViewById(rootView, id);
    if (cusConstraitLayoutForViewPager2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No cast: the root is passed through as View.
    return new HomeCommunityItemHotBinding(rootView, cusConstraitLayoutForViewPager2);
  }
}
