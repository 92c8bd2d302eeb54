/*
 * Holds typed references to fragment_checkup_detail's FrameLayout root and six views: a
 * ConstraintLayout toolbar, back and share images, a share tip TextView, a ComposeView and a
 * CardView. Callers either inflate, which builds the view tree, attaches it on request and then
 * calls bind, or bind a root they inflated elsewhere. bind finds each id in a fixed order and
 * throws at the first one missing, so the returned binding never has a null field.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Check-up package detail: toolbar with back and share (and its tip), the Compose page, the chat card.
 */
public final class FragmentCheckupDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CardView cardChat;

  /**
   * Called only from bind, once all six lookups have succeeded.
   */
  private FragmentCheckupDetailBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ImageView back, @NonNull ImageView share, @NonNull TextView shareTip, @NonNull ComposeView composeView, @NonNull CardView cardChat) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.back = back;
    this.share = share;
    this.shareTip = shareTip;
    this.composeView = composeView;
    this.cardChat = cardChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check leaves the block with id set to the view that was not found, for example
    // R.id.shareTip when the tip is absent, and that id becomes the resource name in the exception
    // message; lookups after it are skipped.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareTip;
      TextView shareTip = ViewBindings.findChildViewById(rootView, id);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cardChat;
      // The id must belong to a CardView, since the found view is cast to the declared type here.
      CardView cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the return type of getRoot.
      return new FragmentCheckupDetailBinding((FrameLayout) rootView, toolbar, back, share, shareTip, composeView, cardChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
