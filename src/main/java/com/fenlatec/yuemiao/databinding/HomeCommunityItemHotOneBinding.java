/*
 * Gives typed access to the text view and LinearLayout of the home_community_item_hot_one layout.
 * inflate produces the unattached root and passes it to bind. bind finds both views in order,
 * textView194 then flowLayout, and returns a binding only if both exist. Otherwise it throws,
 * naming the one that was not found.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Hot topics of a community circle page: the "more" link and the column the topic rows are added to.
 */
public final class HomeCommunityItemHotOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView194;

  /**
   * Typed as LinearLayout by the layout, despite its name; code adding rows to it gets
   * LinearLayout behaviour.
   */
  @NonNull
  public final LinearLayout flowLayout;

  private HomeCommunityItemHotOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView194, @NonNull LinearLayout flowLayout) {
    this.rootView = rootView;
    this.textView194 = textView194;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommunityItemHotOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag returns the layout root rather than parent; attachment, when wanted, is done
    // by hand below.
    View root = inflater.inflate(R.layout.home_community_item_hot_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommunityItemHotOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the absent view. Example:
    // text_view194 present but flow_layout absent reports flow_layout's resource name.
    missingId: {
      id = R.id.text_view194;
      TextView textView194 = ViewBindings.findChildViewById(rootView, id);
      if (textView194 == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeCommunityItemHotOneBinding((ConstraintLayout) rootView, textView194, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
