/*
 * Wraps the inflated home_item_six layout so callers reach its background, post container, "more"
 * link and title without repeated lookups. Construction runs inflate, then bind, then the private
 * constructor. bind checks four IDs in a fixed order and either returns a binding holding all of
 * them or throws naming the first one absent. Each view is stored twice, under a descriptive name
 * and under a one-letter alias, and both fields point at the same object.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Recommend zone, template 6: community posts (home_item_six_childer rows added to zone_posts) under an
 * optional title row with a "more" link.
 */
public final class HomeItemSixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View zoneBg;

  @NonNull
  public final LinearLayout zonePosts;

  @NonNull
  public final TextView zoneMore;

  @NonNull
  public final TextView zoneTitle;

  /** The views under the one-letter names the recommend-zone code uses. */
  @NonNull
  public final View b;
  @NonNull
  public final LinearLayout c;
  @NonNull
  public final TextView d;
  @NonNull
  public final TextView e;

  private HomeItemSixBinding(@NonNull ConstraintLayout rootView, @NonNull View zoneBg, @NonNull LinearLayout zonePosts, @NonNull TextView zoneMore, @NonNull TextView zoneTitle) {
    this.rootView = rootView;
    this.zoneBg = zoneBg;
    this.zonePosts = zonePosts;
    this.zoneMore = zoneMore;
    this.zoneTitle = zoneTitle;
    // The alias fields reuse the references just stored: b is zoneBg, c is zonePosts, d is
    // zoneMore and e is zoneTitle, so a change made through either name affects the same view.
    this.b = zoneBg;
    this.c = zonePosts;
    this.d = zoneMore;
    this.e = zoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.home_item_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate(inflater) under the name the recommend-zone code calls. */
  @NonNull
  public static HomeItemSixBinding c(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }

  @NonNull
  public static HomeItemSixBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the missing view. With both zone_bg and zone_title absent, the message names zone_bg.
    missingId: {
      id = R.id.zone_bg;
      View zoneBg = ViewBindings.findChildViewById(rootView, id);
      if (zoneBg == null) {
        break missingId;
      }

      id = R.id.zone_posts;
      LinearLayout zonePosts = ViewBindings.findChildViewById(rootView, id);
      if (zonePosts == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HomeItemSixBinding((ConstraintLayout) rootView, zoneBg, zonePosts, zoneMore, zoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
