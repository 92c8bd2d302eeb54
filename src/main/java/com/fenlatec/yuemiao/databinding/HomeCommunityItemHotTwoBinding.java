/*
 * Gives typed access to the eleven id'd views of the home_community_item_hot_two layout: two text
 * views, four avatar containers, four avatar images and a RecyclerView. inflate produces the
 * unattached layout root and hands it to bind. bind resolves every view in a fixed order,
 * containers before images, and builds the binding only when all eleven are found. If any is
 * absent it throws, naming the first failure, so callers never see a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Circle info of a community circle page: the "more" link, the follower count, up to four latest members' avatars and the two-row topic list.
 */
public final class HomeCommunityItemHotTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final TextView textView;

  /**
   * The four containers are typed as plain View, so any widget type with these ids satisfies bind;
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View avatarContainer;

  @NonNull
  public final View avatarContainer2;

  @NonNull
  public final View avatarContainer3;

  @NonNull
  public final View avatarContainer4;

  /**
   * The four avatar fields pair by number with the containers above, for example avatar2 with
   * avatarContainer2, but nothing in the binding ties them beyond naming.
   */
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView avatar4;

  /**
   * Unlike the two text views, this id is not split by an underscore, so the field keeps the name
   * recyclerview as written.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so instances come only from bind; the parameter order must match bind's final call
   * exactly, since several adjacent parameters share a type.
   */
  private HomeCommunityItemHotTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView194, @NonNull TextView textView, @NonNull View avatarContainer, @NonNull View avatarContainer2, @NonNull View avatarContainer3, @NonNull View avatarContainer4, @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull ImageView avatar4, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.textView194 = textView194;
    this.textView = textView;
    this.avatarContainer = avatarContainer;
    this.avatarContainer2 = avatarContainer2;
    this.avatarContainer3 = avatarContainer3;
    this.avatarContainer4 = avatarContainer4;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommunityItemHotTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches, not
    // parent.
    View root = inflater.inflate(R.layout.home_community_item_hot_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommunityItemHotTwoBinding bind(@NonNull View rootView) {
    int id;
    // One shared error exit for all eleven lookups. id is updated before each search, so after a
    // break it holds the first id not found. Example: text views and avatar_container found but
    // avatar_container2 absent leaves id at R.id.avatar_container2.
    missingId: {
      id = R.id.text_view194;
      TextView textView194 = ViewBindings.findChildViewById(rootView, id);
      if (textView194 == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Containers are looked up before the avatar images, so when both a container and an image
      // are absent, the container's id is reported.
      id = R.id.avatar_container;
      View avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_container2;
      View avatarContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer2 == null) {
        break missingId;
      }

      id = R.id.avatar_container3;
      View avatarContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer3 == null) {
        break missingId;
      }

      id = R.id.avatar_container4;
      View avatarContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer4 == null) {
        break missingId;
      }

      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      ImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Containers and avatars are passed in the same numbered order as the constructor declares;
      // swapping two of the same type would compile silently. The root must be a ConstraintLayout
      // or the cast throws.
      return new HomeCommunityItemHotTwoBinding((ConstraintLayout) rootView, textView194, textView, avatarContainer, avatarContainer2, avatarContainer3, avatarContainer4, avatar1, avatar2, avatar3, avatar4, recyclerview);
    }
    // Runs only after a break, turning the failing id into its "package:type/entry" resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
