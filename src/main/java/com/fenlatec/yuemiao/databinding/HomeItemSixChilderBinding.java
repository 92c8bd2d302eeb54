/*
 * Binds one post row, home_item_six_childer, to thirteen child views found by ID, so a caller can
 * fill the author, text, image, topic and comment parts of the row without its own lookups.
 * inflate builds the view tree and hands it to bind. bind looks the views up in a fixed order and
 * passes them to the private constructor, and the first absent ID aborts with an exception naming
 * it. The constructor stores every view under a descriptive field and again under a one-letter
 * alias that points at the same object.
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
 * One community post row of recommend zone template 6: author (avatar, nickname, VIP and user-type badges),
 * title, content, a preview image with a play mark for videos, topic chip, comment button and count, and a
 * divider under all but the last row.
 */
public final class HomeItemSixChilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * postTopic and postDivider are typed as plain View, so only View members such as visibility or
   * click listeners are reachable through them without a cast.
   */
  @NonNull
  public final View postTopic;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageView postCommentIcon;

  @NonNull
  public final ImageView postAvatar;

  @NonNull
  public final ImageView postVip;

  @NonNull
  public final ImageView postPlay;

  @NonNull
  public final View postDivider;

  @NonNull
  public final TextView postCommentNum;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postNickname;

  @NonNull
  public final TextView postTopicName;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView postUserType;

  /** The views under the one-letter names the recommend-zone code uses. */
  @NonNull
  public final View c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final ImageView f;
  @NonNull
  public final ImageView g;
  @NonNull
  public final ImageView h;
  @NonNull
  public final View i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView o;
  @NonNull
  public final ImageView p;

  private HomeItemSixChilderBinding(@NonNull ConstraintLayout rootView, @NonNull View postTopic, @NonNull ImageView postImage, @NonNull ImageView postCommentIcon, @NonNull ImageView postAvatar, @NonNull ImageView postVip, @NonNull ImageView postPlay, @NonNull View postDivider, @NonNull TextView postCommentNum, @NonNull TextView postContent, @NonNull TextView postNickname, @NonNull TextView postTopicName, @NonNull TextView postTitle, @NonNull ImageView postUserType) {
    this.rootView = rootView;
    this.postTopic = postTopic;
    this.postImage = postImage;
    this.postCommentIcon = postCommentIcon;
    this.postAvatar = postAvatar;
    this.postVip = postVip;
    this.postPlay = postPlay;
    this.postDivider = postDivider;
    this.postCommentNum = postCommentNum;
    this.postContent = postContent;
    this.postNickname = postNickname;
    this.postTopicName = postTopicName;
    this.postTitle = postTitle;
    this.postUserType = postUserType;
    // The aliases copy the references above in declaration order, but the letters skip n. The
    // mapping is c postTopic, d postImage, e postCommentIcon, f postAvatar, g postVip, h postPlay,
    // i postDivider, j postCommentNum, k postContent, l postNickname, m postTopicName, o postTitle
    // and p postUserType. Map letters to views with this list, not the alphabet.
    this.c = postTopic;
    this.d = postImage;
    this.e = postCommentIcon;
    this.f = postAvatar;
    this.g = postVip;
    this.h = postPlay;
    this.i = postDivider;
    this.j = postCommentNum;
    this.k = postContent;
    this.l = postNickname;
    this.m = postTopicName;
    this.o = postTitle;
    this.p = postUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSixChilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSixChilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still turns the root's layout_ attributes into
    // layout params fit for that parent. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_item_six_childer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate(inflater) under the name the recommend-zone code calls. */
  @NonNull
  public static HomeItemSixChilderBinding c(@NonNull LayoutInflater inflater) {
    // Reaches inflate(inflater, null, false). With a null parent the root's layout_ attributes are
    // not turned into layout params, and the row is not attached, so the caller must add it to a
    // container itself.
    return inflate(inflater);
  }

  @NonNull
  public static HomeItemSixChilderBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in the order the fields are declared. id is overwritten before each
    // one, so a break leaves it holding the first missing ID. If post_vip and post_title are both
    // absent, the exception names post_vip.
    missingId: {
      id = R.id.post_topic;
      View postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_comment_icon;
      ImageView postCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (postCommentIcon == null) {
        break missingId;
      }

      id = R.id.post_avatar;
      ImageView postAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postAvatar == null) {
        break missingId;
      }

      id = R.id.post_vip;
      ImageView postVip = ViewBindings.findChildViewById(rootView, id);
      if (postVip == null) {
        break missingId;
      }

      id = R.id.post_play;
      ImageView postPlay = ViewBindings.findChildViewById(rootView, id);
      if (postPlay == null) {
        break missingId;
      }

      id = R.id.post_divider;
      View postDivider = ViewBindings.findChildViewById(rootView, id);
      if (postDivider == null) {
        break missingId;
      }

      id = R.id.post_comment_num;
      TextView postCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (postCommentNum == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_nickname;
      TextView postNickname = ViewBindings.findChildViewById(rootView, id);
      if (postNickname == null) {
        break missingId;
      }

      id = R.id.post_topic_name;
      TextView postTopicName = ViewBindings.findChildViewById(rootView, id);
      if (postTopicName == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_user_type;
      ImageView postUserType = ViewBindings.findChildViewById(rootView, id);
      if (postUserType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type fails
      // with ClassCastException even when every child is found.
      return new HomeItemSixChilderBinding((ConstraintLayout) rootView, postTopic, postImage, postCommentIcon, postAvatar, postVip, postPlay, postDivider, postCommentNum, postContent, postNickname, postTopicName, postTitle, postUserType);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
