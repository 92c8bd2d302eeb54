/*
 * Holds references to the six required views of the home_item_one layout. inflate, or its alias c,
 * inflates the layout and hands the root to bind. bind finds zone_bg, zone_img1, zone_img3,
 * zone_img2, zone_more and zone_title in that order and throws a NullPointerException naming the
 * first ID it cannot find. The private constructor stores each view under its descriptive field
 * and again under a letter field from b to g, both holding the same object.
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
 * Recommend zone, template 3: three images (one large left, two stacked right) under an optional title row
 * with a "more" link. zone_bg is the group background shown for grouped zones.
 */
public final class HomeItemOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's root
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View zoneBg;

  @NonNull
  public final ImageView zoneImg1;

  @NonNull
  public final ImageView zoneImg3;

  @NonNull
  public final ImageView zoneImg2;

  @NonNull
  public final TextView zoneMore;

  @NonNull
  public final TextView zoneTitle;

  /** The views under the one-letter names the recommend-zone code uses. */
  @NonNull
  public final View b;
  @NonNull
  public final ImageView c;
  /**
   * d holds zone_img3 and e holds zone_img2, because the constructor takes zoneImg3 before
   * zoneImg2. The letter order does not follow the numeric suffix.
   */
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final TextView f;
  @NonNull
  public final TextView g;

  /**
   * zoneImg3 comes before zoneImg2 here, matching bind's lookup order. Both are ImageView, so
   * swapping the two arguments would compile and exchange the images.
   */
  private HomeItemOneBinding(@NonNull ConstraintLayout rootView, @NonNull View zoneBg, @NonNull ImageView zoneImg1, @NonNull ImageView zoneImg3, @NonNull ImageView zoneImg2, @NonNull TextView zoneMore, @NonNull TextView zoneTitle) {
    this.rootView = rootView;
    this.zoneBg = zoneBg;
    this.zoneImg1 = zoneImg1;
    this.zoneImg3 = zoneImg3;
    this.zoneImg2 = zoneImg2;
    this.zoneMore = zoneMore;
    this.zoneTitle = zoneTitle;
    this.b = zoneBg;
    this.c = zoneImg1;
    this.d = zoneImg3;
    this.e = zoneImg2;
    this.f = zoneMore;
    this.g = zoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation. When attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate(inflater) under the name the recommend-zone code calls. */
  @NonNull
  public static HomeItemOneBinding c(@NonNull LayoutInflater inflater) {
    // The static method c and the field c share a name because Java keeps methods and fields
    // apart. This method returns a new binding; the field c is zone_img1.
    return inflate(inflater);
  }

  @NonNull
  public static HomeItemOneBinding bind(@NonNull View rootView) {
    // id is set before each lookup and kept on a break, so after the labelled block it names the
    // first absent ID.
    int id;
    missingId: {
      id = R.id.zone_bg;
      View zoneBg = ViewBindings.findChildViewById(rootView, id);
      if (zoneBg == null) {
        break missingId;
      }

      id = R.id.zone_img1;
      ImageView zoneImg1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneImg1 == null) {
        break missingId;
      }

      // zone_img3 is looked up before zone_img2, so when both are absent the exception names
      // zone_img3.
      id = R.id.zone_img3;
      ImageView zoneImg3 = ViewBindings.findChildViewById(rootView, id);
      if (zoneImg3 == null) {
        break missingId;
      }

      id = R.id.zone_img2;
      ImageView zoneImg2 = ViewBindings.findChildViewById(rootView, id);
      if (zoneImg2 == null) {
        break missingId;
      }

      id = R.id.zone_more;
      TextView zoneMore = ViewBindings.findChildViewById(rootView, id);
      if (zoneMore == null) {
        break missingId;
      }

      id = R.id.zone_title;
      TextView zoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (zoneTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null.
      return new HomeItemOneBinding((ConstraintLayout) rootView, zoneBg, zoneImg1, zoneImg3, zoneImg2, zoneMore, zoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
