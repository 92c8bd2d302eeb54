/*
 * Holds typed references to the views of the share_sub_detail_other layout: a content
 * ConstraintLayout, three images, an ImageFilterView, a LinearLayout and ten text views. inflate
 * creates the tree and passes it to bind. bind finds the sixteen children by id in a fixed order
 * and builds the binding only once all of them are present. A missing child ends binding with a
 * NullPointerException naming the first id not found.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareSubDetailOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * Assigns the root and the sixteen child views exactly as passed, with no checks; bind only
   * supplies views it has already found.
   */
  public ShareSubDetailOtherBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView textView1,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageFilterView imageFilter, @NonNull LinearLayout linearContainer,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageFilter = imageFilter;
    this.linearContainer = linearContainer;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareSubDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSubDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, while attach stays false.
    // The manual add below means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.share_sub_detail_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSubDetailOtherBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the throw at the end reports that one.
    int id;
    missingId: {
      // The lookups run in this order, and only the first missing view is reported. For example,
      // if both imageViewB and vipYear are absent, the message names imageViewB, because binding
      // stops there.
      id = com.fenlatec.yuemiao.R.id.card_3;
      // contentLayout comes from the card_3 id, so that view must be a ConstraintLayout; the
      // generic type of the assignment performs the cast.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceLayout;
      // textView1 is bound to the priceLayout id, so in this layout the view with that id has to
      // be a TextView.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageFirst;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageViewB;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageViewC;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageFilterView;
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.linearLayout;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView2_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // R here is the imported androidx.media R, so time is a library resource id. Every other
      // lookup writes the app's R class out in full, which keeps the two R classes apart.
      id = R.id.time;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelSecond;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView5_4;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView6_4;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewG;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.vipYear;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView9_3;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView10_3;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, because it becomes rootLayout and is what getRoot
      // returns.
      return new ShareSubDetailOtherBinding((ConstraintLayout) rootView, contentLayout, textView1,
          imageView1, imageView2, imageView3, imageFilter, linearContainer, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
