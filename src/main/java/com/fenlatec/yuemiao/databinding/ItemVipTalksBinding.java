/*
 * Binds a talk item layout: inflate produces the item_vip_talks tree, and bind fetches six
 * required children below the root and keeps them, plus the root, in final fields. Lookup order is
 * secondImage_3, headImage, date_text, caption_text, iconImage, contentText. The first null breaks
 * to a shared path that throws with that id's resource name, so a partial binding is never
 * returned.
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
 * Binding for an item with three ImageViews and three TextViews; every one is required.
 */
public final class ItemVipTalksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView talkText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  /**
   * ImageViews and TextViews alternate in this parameter list, so swapping two arguments of the
   * same type still compiles but binds the wrong view.
   */
  public ItemVipTalksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView commentIcon,
      @NonNull ImageView headImage, @NonNull TextView nameText, @NonNull TextView talkText, @NonNull ImageView iconImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.headImage = headImage;
    this.nameText = nameText;
    this.talkText = talkText;
    this.iconImage = iconImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTalksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTalksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_talks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing headImage, for example, leaves id at R.id.headImage when the block breaks, and
   * getResourceName turns it into the message text.
   */
  @NonNull
  public static ItemVipTalksBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.secondImage_3;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView talkText = ViewBindings.findChildViewById(rootView, id);
      if (talkText == null) {
        break missingId;
      }

      // The last two ids name the app's R in full, while the first four use the imported R, which
      // in this file is the same class.
      id = com.fenlatec.yuemiao.R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ItemVipTalksBinding((ConstraintLayout) rootView, commentIcon, headImage, nameText,
          talkText, iconImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
