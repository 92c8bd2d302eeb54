/*
 * Wraps the privacy-policy layout: inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one missing, and
 * otherwise passes every view to the constructor. The constructor stores each view twice, once
 * under the field matching its lookup and once under a second name. So cancel, ok, top, titleText,
 * contentLayout and rootLayout are the same objects as btnNegative, btnPositive, ivHeader,
 * content, parent and rootView. All fields are final, and getRoot returns the ConstraintLayout
 * that bind received.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code layout/layout_privacy_policy.xml}. Provides access to
 * all views that have ids set.
 */
public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final ImageView ivMore;

  /** The views under the names the screens use. */
  @NonNull
  public final Button cancel;
  @NonNull
  public final Button ok;
  @NonNull
  public final ImageFilterView top;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order must match the call in bind; several parameters share a type, so a swapped
   * argument would still compile and bind the wrong view.
   */
  public LayoutPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull TextView content, @NonNull ImageFilterView ivHeader,
      @NonNull Button btnPositive, @NonNull ConstraintLayout parent, @NonNull TextView title,
      @NonNull TextView tvBtnText, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.content = content;
    this.ivHeader = ivHeader;
    this.btnPositive = btnPositive;
    this.parent = parent;
    this.title = title;
    this.tvBtnText = tvBtnText;
    this.ivMore = ivMore;
    // The six alias assignments share references, so a listener set on cancel is the listener of
    // btnNegative; no view is copied.
    this.cancel = btnNegative;
    this.ok = btnPositive;
    this.top = ivHeader;
    // titleText aliases the view found by the content lookup, not the one in title, so text
    // written through titleText lands in the content view.
    this.titleText = content;
    this.contentLayout = parent;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its own layout_ attributes produce no LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so the parent only supplies layout parameters. Attaching is
    // done by addView so bind still receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that failed;
    // only a complete set of lookups reaches the return inside it.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.cancel;
      // findChildViewById searches the root's descendants, and its generic result is cast at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      // This id, and those used for parent, tvBtnText and ivMore, come from library R classes
      // rather than the app's, so the layout must carry views under those shared ids.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView6_2;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirmButton_2;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = com.tencent.cos.xml.R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = androidx.legacy.v4.R.id.top;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself.
      return new LayoutPrivacyPolicyBinding((ConstraintLayout) rootView, btnNegative, content,
          ivHeader, btnPositive, parent, title, tvBtnText, ivMore);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; an id
    // the resources do not know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
