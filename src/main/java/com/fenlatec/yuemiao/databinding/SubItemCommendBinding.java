/*
 * Holds typed references to the views of the sub_item_commend layout in two groups. bind, reached
 * directly or through inflate, requires seventeen children found by id and throws a
 * NullPointerException naming the first one missing. The constructor then calls bindNamed on the
 * root, which fills sixteen more public fields by id with no check for absence. Every route to a
 * binding, direct construction included, runs the second lookup against the same root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

public final class SubItemCommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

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

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  // Views the screen code names, each under its own id named like the field (looked up by bindNamed).
  @NonNull public ImageView imgCover;
  @NonNull public LinearLayout llHerpesZosterLabel;
  @NonNull public LinearLayout llProductLabel;
  @NonNull public LinearLayout llTag;
  @NonNull public TextView textView69;
  @NonNull public TextView textView70;
  @NonNull public TextView textViewCouponLabel;
  @NonNull public TextView textViewGoverFree;
  @NonNull public TextView textViewInsurance;
  @NonNull public TextView tvCouponTip;
  @NonNull public TextView tvCouponedPrice;
  @NonNull public TextView tvDepaName;
  @NonNull public TextView tvDistance;
  @NonNull public TextView tvIntro;
  @NonNull public TextView tvName;
  @NonNull public TextView tvRealPrice;

  /**
   * Takes the root plus the seventeen required views, in the same order bind looks them up.
   */
  public SubItemCommendBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1,
      @NonNull HorizontalScrollView scrollView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    // Runs last, after every final field is set, and fills the sixteen non-final fields from the
    // same root. Because it sits in the constructor, a binding built without bind still gets these
    // fields.
    bindNamed(this, rootLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SubItemCommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, and the view is added by hand below.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_item_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemCommendBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the id that returned null, and the
    // throw below reports that id.
    int id;
    missingId: {
      // The seventeen lookups run in this fixed order and stop at the first miss. For example, if
      // linear_layout2 is absent, binding fails before linearLayout3 and any of the text views are
      // looked up.
      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.scrollView_2;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // imageView uses the same imageFirst id constant that ShareSubDetailOtherBinding uses for
      // its imageView1.
      id = R.id.imageFirst;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The ids, not the field numbers, decide which view lands in which field. Here textView2
      // comes from textView4_2, and textView3 comes from textView3_3.
      id = R.id.textView4_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.label5_2;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5_2;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6_2;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9_2;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10_2;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11_2;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Building the binding here also runs bindNamed through
      // the constructor, so the named fields are filled too.
      return new SubItemCommendBinding((ConstraintLayout) rootView, textView1, scrollView,
          imageView, linearLayout1, linearLayout2, linearLayout3, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
    }
    // Reached only after a break; id then names the view that was not found, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Looks up the views the screen code names; each id is named like its field. */
  private static void bindNamed(@NonNull SubItemCommendBinding b, @NonNull View rootView) {
    // findChildViewById returns null when no view has the given id, and nothing here checks for
    // that. So each of these fields is null whenever the layout has no view with its id, unlike
    // the fields that bind checks.
    ImageView imgCover = ViewBindings.findChildViewById(rootView, R.id.imgCover);
    b.imgCover = imgCover;
    LinearLayout llHerpesZosterLabel = ViewBindings.findChildViewById(rootView, R.id.llHerpesZosterLabel);
    b.llHerpesZosterLabel = llHerpesZosterLabel;
    LinearLayout llProductLabel = ViewBindings.findChildViewById(rootView, R.id.llProductLabel);
    b.llProductLabel = llProductLabel;
    LinearLayout llTag = ViewBindings.findChildViewById(rootView, R.id.llTag);
    b.llTag = llTag;
    // Each lookup is independent of the others, so a missing id leaves only its own field null
    // while the rest are still filled.
    TextView textView69 = ViewBindings.findChildViewById(rootView, R.id.textView69);
    b.textView69 = textView69;
    TextView textView70 = ViewBindings.findChildViewById(rootView, R.id.textView70);
    b.textView70 = textView70;
    TextView textViewCouponLabel = ViewBindings.findChildViewById(rootView, R.id.textViewCouponLabel);
    b.textViewCouponLabel = textViewCouponLabel;
    TextView textViewGoverFree = ViewBindings.findChildViewById(rootView, R.id.textViewGoverFree);
    b.textViewGoverFree = textViewGoverFree;
    TextView textViewInsurance = ViewBindings.findChildViewById(rootView, R.id.textViewInsurance);
    b.textViewInsurance = textViewInsurance;
    TextView tvCouponTip = ViewBindings.findChildViewById(rootView, R.id.tvCouponTip);
    b.tvCouponTip = tvCouponTip;
    TextView tvCouponedPrice = ViewBindings.findChildViewById(rootView, R.id.tvCouponedPrice);
    b.tvCouponedPrice = tvCouponedPrice;
    TextView tvDepaName = ViewBindings.findChildViewById(rootView, R.id.tvDepaName);
    b.tvDepaName = tvDepaName;
    TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tvDistance);
    b.tvDistance = tvDistance;
    TextView tvIntro = ViewBindings.findChildViewById(rootView, R.id.tvIntro);
    b.tvIntro = tvIntro;
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    b.tvName = tvName;
    TextView tvRealPrice = ViewBindings.findChildViewById(rootView, R.id.tvRealPrice);
    b.tvRealPrice = tvRealPrice;
  }
}
