/*
 * Wraps an inflated home_item_five layout so callers reach its views through final fields instead
 * of repeated lookups. inflate, or its alias c, inflates R.layout.home_item_five, attaches it to a
 * parent if asked, and passes the root to bind. bind looks up ten required child IDs and wraps
 * each of the six article row views in its own HomeItemFiveArticleBinding. It then passes
 * everything to the private constructor, which stores every view twice: once under a descriptive
 * name and once under a letter name, both pointing at the same object. The first ID that cannot be
 * found ends binding with a NullPointerException that names it.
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
 * Recommend zone, template 5: up to six article rows (included home_item_five_article, the children of
 * zone_articles in order) under an optional title row with a "more" link.
 */
public final class HomeItemFiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails with ClassCastException, and only after all ten lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout zoneArticles;

  @NonNull
  public final View zoneBg;

  /**
   * Row fields follow the ID suffix: zoneArticleRowN wraps the view with ID zone_article_rowN.
   * bind binds them in order from row 1 to row 6.
   */
  @NonNull
  public final HomeItemFiveArticleBinding zoneArticleRow1;

  @NonNull
  public final HomeItemFiveArticleBinding zoneArticleRow2;

  @NonNull
  public final HomeItemFiveArticleBinding zoneArticleRow3;

  @NonNull
  public final HomeItemFiveArticleBinding zoneArticleRow4;

  @NonNull
  public final HomeItemFiveArticleBinding zoneArticleRow5;

  @NonNull
  public final HomeItemFiveArticleBinding zoneArticleRow6;

  @NonNull
  public final TextView zoneMore;

  @NonNull
  public final TextView zoneTitle;

  /** The views under the one-letter names the recommend-zone code uses. */
  @NonNull
  public final LinearLayout b;
  @NonNull
  public final View c;
  @NonNull
  public final HomeItemFiveArticleBinding e;
  @NonNull
  public final HomeItemFiveArticleBinding f;
  @NonNull
  public final HomeItemFiveArticleBinding g;
  @NonNull
  public final HomeItemFiveArticleBinding h;
  @NonNull
  public final HomeItemFiveArticleBinding i;
  @NonNull
  public final HomeItemFiveArticleBinding j;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView o;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameters are positional and several share a type, so two swapped arguments in bind's
   * call would still compile and would silently attach the wrong views to these names.
   */
  private HomeItemFiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout zoneArticles, @NonNull View zoneBg, @NonNull HomeItemFiveArticleBinding zoneArticleRow1, @NonNull HomeItemFiveArticleBinding zoneArticleRow2, @NonNull HomeItemFiveArticleBinding zoneArticleRow3, @NonNull HomeItemFiveArticleBinding zoneArticleRow4, @NonNull HomeItemFiveArticleBinding zoneArticleRow5, @NonNull HomeItemFiveArticleBinding zoneArticleRow6, @NonNull TextView zoneMore, @NonNull TextView zoneTitle) {
    this.rootView = rootView;
    this.zoneArticles = zoneArticles;
    this.zoneBg = zoneBg;
    this.zoneArticleRow1 = zoneArticleRow1;
    this.zoneArticleRow2 = zoneArticleRow2;
    this.zoneArticleRow3 = zoneArticleRow3;
    this.zoneArticleRow4 = zoneArticleRow4;
    this.zoneArticleRow5 = zoneArticleRow5;
    this.zoneArticleRow6 = zoneArticleRow6;
    this.zoneMore = zoneMore;
    this.zoneTitle = zoneTitle;
    // The letter fields receive the same objects assigned just above; nothing is looked up again.
    // A change made through b is therefore the same change seen through zoneArticles.
    this.b = zoneArticles;
    this.c = zoneBg;
    this.e = zoneArticleRow1;
    this.f = zoneArticleRow2;
    this.g = zoneArticleRow3;
    this.h = zoneArticleRow4;
    this.i = zoneArticleRow5;
    this.j = zoneArticleRow6;
    this.l = zoneMore;
    this.o = zoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams from the root's layout_
   * attributes; they take effect only once some caller adds the view to a container.
   */
  @NonNull
  public static HomeItemFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and then adds the view by hand, so parent only supplies
    // matching LayoutParams, and bind gets the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_item_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate(inflater) under the name the recommend-zone code calls. */
  @NonNull
  public static HomeItemFiveBinding c(@NonNull LayoutInflater inflater) {
    // The static method c and the field c can share a name because Java keeps fields and methods
    // apart. HomeItemFiveBinding.c(inflater) returns a new binding, while someBinding.c is zoneBg.
    return inflate(inflater);
  }

  @NonNull
  public static HomeItemFiveBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on the break, so once control leaves the
    // labelled block it names the first ID that was not found. For example, if zone_articles
    // exists but zone_bg does not, id holds R.id.zone_bg and no later lookup runs.
    int id;
    missingId: {
      id = R.id.zone_articles;
      LinearLayout zoneArticles = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticles == null) {
        break missingId;
      }

      id = R.id.zone_bg;
      View zoneBg = ViewBindings.findChildViewById(rootView, id);
      if (zoneBg == null) {
        break missingId;
      }

      // A row view is checked for null before it reaches HomeItemFiveArticleBinding.bind, so that
      // method never receives null. An absent row ends binding before any later row is tried.
      id = R.id.zone_article_row1;
      View zoneArticleRow1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticleRow1 == null) {
        break missingId;
      }
      HomeItemFiveArticleBinding binding_zoneArticleRow1 = HomeItemFiveArticleBinding.bind(zoneArticleRow1);

      id = R.id.zone_article_row2;
      View zoneArticleRow2 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticleRow2 == null) {
        break missingId;
      }
      HomeItemFiveArticleBinding binding_zoneArticleRow2 = HomeItemFiveArticleBinding.bind(zoneArticleRow2);

      id = R.id.zone_article_row3;
      View zoneArticleRow3 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticleRow3 == null) {
        break missingId;
      }
      HomeItemFiveArticleBinding binding_zoneArticleRow3 = HomeItemFiveArticleBinding.bind(zoneArticleRow3);

      id = R.id.zone_article_row4;
      View zoneArticleRow4 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticleRow4 == null) {
        break missingId;
      }
      HomeItemFiveArticleBinding binding_zoneArticleRow4 = HomeItemFiveArticleBinding.bind(zoneArticleRow4);

      id = R.id.zone_article_row5;
      View zoneArticleRow5 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticleRow5 == null) {
        break missingId;
      }
      HomeItemFiveArticleBinding binding_zoneArticleRow5 = HomeItemFiveArticleBinding.bind(zoneArticleRow5);

      id = R.id.zone_article_row6;
      View zoneArticleRow6 = ViewBindings.findChildViewById(rootView, id);
      if (zoneArticleRow6 == null) {
        break missingId;
      }
      HomeItemFiveArticleBinding binding_zoneArticleRow6 = HomeItemFiveArticleBinding.bind(zoneArticleRow6);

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

      // Reached only when all ten lookups have returned non-null.
      return new HomeItemFiveBinding((ConstraintLayout) rootView, zoneArticles, zoneBg, binding_zoneArticleRow1, binding_zoneArticleRow2, binding_zoneArticleRow3, binding_zoneArticleRow4, binding_zoneArticleRow5, binding_zoneArticleRow6, zoneMore, zoneTitle);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message identifies the view by name, for example one ending in id/zone_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
