/*
 * Holds typed references to the children of a layout whose root is a CoordinatorLayout, so callers
 * reach views through fields instead of repeated id lookups. The static bind method looks up 42
 * children of a given root by id in a fixed order and stops at the first one that is absent.
 * Otherwise it passes the cast root and all children to the constructor, which only stores them. A
 * missing child ends in a NullPointerException naming its id resource, and getRoot returns the
 * root passed to bind. Nothing here inflates a layout, so the caller must supply an already
 * inflated tree.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.skydoves.androidveil.VeilLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;
import com.tencent.cos.xml.R;

/**
 * Every field is final and assigned once in the constructor, so the set of views an instance holds
 * never changes. Binding a different tree means calling bind again and getting a new instance.
 */
public final class CenterMyBinding implements ViewBinding {
  /**
   * The root that bind received, already cast; getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Filled from the id composeView_4, not composeView1. Field names and id names differ in several
   * places, so trace a field to its view through the id used in bind.
   */
  @NonNull
  public final ComposeView composeView1;

  @NonNull
  public final ComposeView composeView2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Filled from the id timePicker. Because bind assigns the lookup result to a ConstraintLayout
   * variable, a view of another class under that id would fail there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Its id is read from the imported com.tencent.cos.xml.R class rather than the app's own R. The
   * lookup uses only the int value, so it finds whichever child of the root carries that number.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView1;

  /**
   * Declared as plain View, so any view class under the id divider_4 is accepted without a cast
   * failure; view2 and view3 are typed the same way.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * A ConstraintLayout Guideline is a real child view in the tree, so it is looked up and required
   * like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final VeilRecyclerFrameView veilRecyclerFrameView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  public CenterMyBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ComposeView composeView1, @NonNull ComposeView composeView2,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imageView1, @NonNull View view1, @NonNull View view2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull View view3,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull VeilRecyclerFrameView veilRecyclerFrameView,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView title,
      @NonNull ConstraintLayout constraintLayout6, @NonNull VeilLayout veilLayout,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout7) {
    // Plain assignments with no copying or validation. Each field refers to the very view found in
    // the tree, so changes made through it show in the displayed layout.
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.container = container;
    this.constraintLayout5 = constraintLayout5;
    this.imageView1 = imageView1;
    this.view1 = view1;
    this.view2 = view2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.guideline = guideline;
    this.icon = icon;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.view3 = view3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.veilRecyclerFrameView = veilRecyclerFrameView;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.title = title;
    this.constraintLayout6 = constraintLayout6;
    this.veilLayout = veilLayout;
    this.cardView = cardView;
    this.constraintLayout7 = constraintLayout7;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers can use
   * coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Resolves the 42 children in the order below, each with ViewBindings.findChildViewById, which
   * searches the descendants of rootView by id and returns null when none matches. If all are
   * found, the root and the children are passed on by position. If, say, the third lookup
   * (textView2) fails, the two views found before it are dropped. id still holds R.id.textView2,
   * and the exception names that resource.
   */
  @NonNull
  public static CenterMyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds exactly the id that
      // failed. When adding a child, keep each assignment directly above its lookup.
      id = com.fenlatec.yuemiao.R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeView_4;
      ComposeView composeView1 = ViewBindings.findChildViewById(rootView, id);
      if (composeView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeView2;
      ComposeView composeView2 = ViewBindings.findChildViewById(rootView, id);
      if (composeView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.timePicker;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraint_layout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.constraintLayout4_3;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_6;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_4;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.predefinedGroup11;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon6;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Like title further down, this id is taken from androidx.media.R. findChildViewById needs
      // only the int, so the child is found if it carries that value.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView2_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.filter;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView4_2;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Typed as View, unlike the ImageView lookups around it, so this child may be any view
      // class.
      id = com.fenlatec.yuemiao.R.id.imageView2_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView5_2;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView6_2;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.veilRecyclerFrameView;
      VeilRecyclerFrameView veilRecyclerFrameView = ViewBindings.findChildViewById(rootView, id);
      if (veilRecyclerFrameView == null) {
        break missingId;
      }

      // A lookup under the id endDateText is stored as an ImageView; the declared type, not the id
      // name, decides which cast bind applies.
      id = com.fenlatec.yuemiao.R.id.endDateText;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tv11;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.toolbar_2;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.veil_layout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This is the last lookup. Adding a child means adding a lookup here, a field, a constructor
      // parameter and an argument in the call below, all in matching order.
      id = com.fenlatec.yuemiao.R.id.constraintLayout7_2;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a CoordinatorLayout
      // then throws ClassCastException rather than the missing-view exception.
      return new CenterMyBinding((CoordinatorLayout) rootView, appBarLayout, textView1, textView2,
          collapsingToolbarLayout, composeView1, composeView2, constraintLayout1,
          constraintLayout2, constraintLayout3, constraintLayout4, container, constraintLayout5,
          imageView1, view1, view2, textView3, textView4, textView5, guideline, icon, imageView2,
          imageView3, imageView4, view3, imageView5, imageView6, imageView7, textView6, textView7,
          textView8, textView9, veilRecyclerFrameView, imageView8, imageView9, imageView10,
          textView10, textView11, title, constraintLayout6, veilLayout, cardView,
          constraintLayout7);
    }
    // Reached only after a break, since the return above leaves the method on success.
    // getResourceName turns the int id into its full name in package:type/entry form. Labels and
    // local variables live in separate namespaces in Java, so this String may reuse the label's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller of bind either gets a binding with every field
    // filled or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
