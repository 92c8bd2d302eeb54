/*
 * Holds typed references to the views of the linkman_item_footer layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order and
 * either returns a binding holding all of them or throws an error naming the first id it could not
 * find. Every field is final and set once in the constructor, so a binding refers to the views of
 * the single tree it was built from.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 添加联系人的底部部分。
 */
public final class LinkmanItemFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public LinkmanItemFooterBinding(@NonNull ConstraintLayout root, @NonNull ImageView add,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout bottomLayout,
      @NonNull Button button, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.root = root;
    this.add = add;
    this.layout = layout;
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkmanItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs for its cast, while parent still shapes the root's layout params; when attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.linkman_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanItemFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // R in this file is the appcompat R class imported above, so this id comes from it, and
      // bottom comes from the legacy v4 R below; the other ids are written with the app package in
      // full.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.add_container;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = androidx.legacy.v4.R.id.bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button_5;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Field names follow their role, not their ids: firstText is the view textView18, secondText
      // is secondText and thirdText is labelSecond.
      id = com.fenlatec.yuemiao.R.id.textView18;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelSecond;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // ends in a ClassCastException here, not the missing-view error.
      return new LinkmanItemFooterBinding((ConstraintLayout) rootView, add, layout, bottomLayout,
          button, firstText, secondText, thirdText);
    }
    // Only the first absent id in lookup order is reported; for example, if button_5 and
    // labelSecond are both missing, the block is left at button_5 and the message names that id
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
