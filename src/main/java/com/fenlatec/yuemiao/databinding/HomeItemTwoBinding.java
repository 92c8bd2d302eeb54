/*
 * Binds the fourteen-view layout home_item_two, covering background, image, three label images,
 * three article texts, two dividers, title, "more" text and the empty-state view, so one call
 * hands a caller every view it fills. inflate creates the tree and bind looks each ID up in
 * sequence. Lookup stops at the first absent ID, which is then reported in a NullPointerException.
 * The private constructor stores each view under a descriptive field and under a one-letter alias
 * pointing at the same object.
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
 * Recommend zone, template 4: one image on the left and up to three article titles (each with a label image
 * and a divider between rows) on the right; zone_empty shows when the zone has no articles.
 */
public final class HomeItemTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View zoneBg;

  @NonNull
  public final ImageView zoneLabel1;

  @NonNull
  public final ImageView zoneLabel3;

  @NonNull
  public final ImageView zoneLabel2;

  @NonNull
  public final ImageView zoneImg1;

  @NonNull
  public final View zoneDivider1;

  @NonNull
  public final View zoneDivider2;

  @NonNull
  public final TextView zoneMore;

  @NonNull
  public final TextView zoneArticle1;

  @NonNull
  public final TextView zoneArticle3;

  @NonNull
  public final TextView zoneArticle2;

  @NonNull
  public final TextView zoneTitle;

  @NonNull
  public final View zoneEmpty;

  /** The views under the one-letter names the recommend-zone code uses. */
  @NonNull
  public final View b;
  @NonNull
  public final ImageView f;
  @NonNull
  public final ImageView g;
  @NonNull
  public final ImageView h;
  @NonNull
  public final ImageView i;
  @NonNull
  public final View j;
  @NonNull
  public final View k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;
  @NonNull
  public final TextView o;
  @NonNull
  public final TextView p;
  @NonNull
  public final View q;

  /**
   * Arguments are positional and many share a type, so swapping two ImageView or TextView
   * arguments still compiles but binds the wrong views. The order is label1, label3, label2 and
   * article1, article3, article2, not numeric.
   */
  private HomeItemTwoBinding(@NonNull ConstraintLayout rootView, @NonNull View zoneBg, @NonNull ImageView zoneLabel1, @NonNull ImageView zoneLabel3, @NonNull ImageView zoneLabel2, @NonNull ImageView zoneImg1, @NonNull View zoneDivider1, @NonNull View zoneDivider2, @NonNull TextView zoneMore, @NonNull TextView zoneArticle1, @NonNull TextView zoneArticle3, @NonNull TextView zoneArticle2, @NonNull TextView zoneTitle, @NonNull View zoneEmpty) {
    this.rootView = rootView;
    this.zoneBg = zoneBg;
    this.zoneLabel1 = zoneLabel1;
    this.zoneLabel3 = zoneLabel3;
    this.zoneLabel2 = zoneLabel2;
    this.zoneImg1 = zoneImg1;
    this.zoneDivider1 = zoneDivider1;
    this.zoneDivider2 = zoneDivider2;
    this.zoneMore = zoneMore;
    this.zoneArticle1 = zoneArticle1;
    this.zoneArticle3 = zoneArticle3;
    this.zoneArticle2 = zoneArticle2;
    this.zoneTitle = zoneTitle;
    this.zoneEmpty = zoneEmpty;
    // The aliases follow constructor order, not numbering. b is zoneBg, f zoneLabel1, g
    // zoneLabel3, h zoneLabel2, i zoneImg1, j and k the two dividers, l zoneMore, m zoneArticle1,
    // n zoneArticle3, o zoneArticle2, p zoneTitle and q zoneEmpty. Note that g and n point at the
    // third label and the third article.
    this.b = zoneBg;
    this.f = zoneLabel1;
    this.g = zoneLabel3;
    this.h = zoneLabel2;
    this.i = zoneImg1;
    this.j = zoneDivider1;
    this.k = zoneDivider2;
    this.l = zoneMore;
    this.m = zoneArticle1;
    this.n = zoneArticle3;
    this.o = zoneArticle2;
    this.p = zoneTitle;
    this.q = zoneEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens only
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate(inflater) under the name the recommend-zone code calls. */
  @NonNull
  public static HomeItemTwoBinding c(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container.
    return inflate(inflater);
  }

  @NonNull
  public static HomeItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order of the constructor parameters, and each overwrites id
    // first. A break therefore leaves id naming the first missing view. Because zone_label3 is
    // searched before zone_label2, if both are missing the exception names zone_label3.
    missingId: {
      id = R.id.zone_bg;
      View zoneBg = ViewBindings.findChildViewById(rootView, id);
      if (zoneBg == null) {
        break missingId;
      }

      id = R.id.zone_label1;
      ImageView zoneLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneLabel1 == null) {
        break missingId;
      }

      id = R.id.zone_label3;
      ImageView zoneLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (zoneLabel3 == null) {
        break missingId;
      }

      id = R.id.zone_label2;
      ImageView zoneLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (zoneLabel2 == null) {
        break missingId;
      }

      id = R.id.zone_img1;
      ImageView zoneImg1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneImg1 == null) {
        break missingId;
      }

      id = R.id.zone_divider1;
      View zoneDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneDivider1 == null) {
        break missingId;
      }

      id = R.id.zone_divider2;
      View zoneDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (zoneDivider2 == null) {
        break missingId;
      }

      id = R.id.zone_more;
      TextView zoneMore = ViewBindings.findChildViewById(rootView, id);
      if (zoneMore == null) {
        break missingId;
      }

      id = R.id.zone_article1;
      TextView zoneArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticle1 == null) {
        break missingId;
      }

      id = R.id.zone_article3;
      TextView zoneArticle3 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticle3 == null) {
        break missingId;
      }

      id = R.id.zone_article2;
      TextView zoneArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticle2 == null) {
        break missingId;
      }

      id = R.id.zone_title;
      TextView zoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (zoneTitle == null) {
        break missingId;
      }

      id = R.id.zone_empty;
      View zoneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (zoneEmpty == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly. The root cast
      // throws ClassCastException for a non-ConstraintLayout root.
      return new HomeItemTwoBinding((ConstraintLayout) rootView, zoneBg, zoneLabel1, zoneLabel3, zoneLabel2, zoneImg1, zoneDivider1, zoneDivider2, zoneMore, zoneArticle1, zoneArticle3, zoneArticle2, zoneTitle, zoneEmpty);
    }
    // The message carries the full resource name from getResourceName, which throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
