/*
 * Binds a community tab item made of an icon, three separator views, a title and a text. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and hand
 * the root to bind. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first missing id. When all are found, the constructor stores them in final fields and
 * getRoot returns the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * A view binding class for the layout {@code layout/layout_tab_community_list.xml}. Provides access
 * to all views that have ids set.
 */
public final class LayoutTabCommunityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the framework id android.R.id.icon rather than an app id, so the layout must
   * declare that standard id.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The three line views are typed as plain View, so any view class under lineCommunity1 to
   * lineCommunity3 is accepted.
   */
  @NonNull
  public final View lineCommunity1;

  @NonNull
  public final View lineCommunity2;

  @NonNull
  public final View lineCommunity3;

  /**
   * Bound to the framework id android.R.id.text1, while tvText below uses the app's own tvText id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvText;

  public LayoutTabCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View lineCommunity1, @NonNull View lineCommunity2,
      @NonNull View lineCommunity3, @NonNull TextView title, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineCommunity1 = lineCommunity1;
    this.lineCommunity2 = lineCommunity2;
    this.lineCommunity3 = lineCommunity3;
    this.title = title;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_tab_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabCommunityListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched for.
    missingId: {
      id = android.R.id.icon;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lineCommunity1;
      View lineCommunity1 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunity1 == null) {
        break missingId;
      }

      id = R.id.lineCommunity2;
      View lineCommunity2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunity2 == null) {
        break missingId;
      }

      id = R.id.lineCommunity3;
      View lineCommunity3 = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunity3 == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root itself to be a
      // ConstraintLayout.
      return new LayoutTabCommunityListBinding((ConstraintLayout) rootView, ivImage, lineCommunity1,
          lineCommunity2, lineCommunity3, title, tvText);
    }
    // For example, a tree with the icon and all three lines but no text1 view produces a message
    // ending in id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
