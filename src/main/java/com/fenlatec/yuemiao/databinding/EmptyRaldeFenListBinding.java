/*
 * Gives typed access to the empty_ralde_fen_list layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two images and six text views. inflate builds the view tree and hands the root
 * to bind. bind looks up the nine children by id and either constructs the binding or throws,
 * naming the first id it could not find. The constructor takes its arguments in a different order
 * from the field declarations, so bind's call has to follow the parameter list, not the fields.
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

public final class EmptyRaldeFenListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView subscribeTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * topImage and bottomImage come from ids image_view and imageView4_3.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  /**
   * primaryText and secondaryText come from ids titleView and messageView.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * button, subscribeTip and tvContent are the last three parameters, even though their fields are
   * declared first. Six of the nine views are TextViews, so a misordered argument compiles but
   * binds the wrong view.
   */
  public EmptyRaldeFenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTitle, @NonNull ConstraintLayout listContainer,
      @NonNull ImageView topImage, @NonNull ImageView bottomImage, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView button, @NonNull TextView subscribeTip, @NonNull TextView tvContent) {
    this.button = button;
    this.subscribeTip = subscribeTip;
    this.tvContent = tvContent;
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.listContainer = listContainer;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRaldeFenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRaldeFenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout root; the parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.empty_ralde_fen_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRaldeFenListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.hintText;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.imageView4_3;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // These last three lookups feed the constructor's last three parameters, matching its
      // signature.
      id = com.fenlatec.yuemiao.R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subscribeTip;
      TextView subscribeTip = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Built only after all nine lookups have succeeded, with the root cast to ConstraintLayout.
      return new EmptyRaldeFenListBinding((ConstraintLayout) rootView, emptyTitle, listContainer,
          topImage, bottomImage, primaryText, secondaryText, button, subscribeTip, tvContent);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
