/*
 * Gives typed access to the image and title text of the home_item_five_article layout. The
 * one-argument inflate delegates with no parent. Both inflate paths pass the unattached root to
 * bind, which finds img_grey and then tv_text. If either is absent it throws, naming the one not
 * found.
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
 * One article row of recommend zone template 5 (home_item_five): label image img_grey and title tv_text.
 */
public final class HomeItemFiveArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGrey;

  @NonNull
  public final TextView tvText;

  private HomeItemFiveArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGrey, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgGrey = imgGrey;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent layout params,
    // ready to be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFiveArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.home_item_five_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFiveArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes both failed lookups to one exit. Example: img_grey found but
    // tv_text absent leaves id at R.id.tv_text, and the message reports that resource name.
    missingId: {
      id = R.id.img_grey;
      ImageView imgGrey = ViewBindings.findChildViewById(rootView, id);
      if (imgGrey == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException after both children were found.
      return new HomeItemFiveArticleBinding((ConstraintLayout) rootView, imgGrey, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
