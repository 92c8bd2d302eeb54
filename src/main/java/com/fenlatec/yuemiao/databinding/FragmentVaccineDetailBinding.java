/*
 * Gives a fragment typed references to the child views of one inflated layout whose root is a
 * CoordinatorLayout. The static bind method looks up each expected view by resource id under that
 * root. It stops at the first id it cannot find and throws an exception that names it. If every
 * lookup succeeds, it builds the object through the constructor, which fills the final fields, and
 * then sets a second group of non-final fields directly. getRoot hands back the root view, so only
 * objects made by bind have every field filled.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatec.yuemiao.R;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilLayout;
import com.ycbjie.webviewlib.view.X5WebView;

import org.libpag.PAGImageView;

/**
 * Implements ViewBinding so code holding any binding can reach the root through getRoot; its only
 * state is the view references fixed at bind time, with no listeners or logic of its own.
 */
public final class FragmentVaccineDetailBinding implements ViewBinding {
  /**
   * The layout's root, stored from bind's cast of its argument; getRoot returns it unchanged, and
   * every other field refers to a view found somewhere beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Field names follow view type and lookup order, not the layout ids: textView1 is filled from
   * R.id.age, so check bind for the id behind each field before attaching behavior to it.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView1;

  /**
   * Barriers are ConstraintLayout helpers that draw nothing; they exist to position sibling views
   * against the furthest edge of a group of referenced views.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView imageView5;

  /**
   * A constraintlayout Layer groups referenced views so that transformations such as rotation,
   * scale and translation can be applied to all of them through this one object.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final View view1;

  /**
   * Filled from androidx.legacy.v4.R.id.bottom, an id declared by a library rather than the app's
   * own R; the lookup compares only the integer, so the inflated layout just needs a view carrying
   * that id.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * ComposeView hosts Jetpack Compose content inside this view tree; nothing is drawn in it until
   * a caller sets its content.
   */
  @NonNull
  public final ComposeView composeView1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Found by R.id.group4; it plays Lottie animations and is a separate view from every other field
   * of this type, each located by its own id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Filled from R.id.scrollView_4; another NestedScrollView is looked up later under a different
   * id, and the layout must contain both.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Second ComposeView, found by R.id.composeHeader; its content is independent of composeView1
   * and has to be set on its own.
   */
  @NonNull
  public final ComposeView composeView2;

  @NonNull
  public final ImageView imageView12;

  /**
   * PAGImageView renders PAG animation files; bind fills it from R.id.descriptionText, so in this
   * layout that id belongs to this animation view rather than to a text view.
   */
  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  /**
   * VeilLayout can cover its children with placeholder shapes until they are unveiled; bind fills
   * it from R.id.veil_layout.
   */
  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final View view4;

  /**
   * X5WebView comes from the imported webviewlib library; bind fills it from R.id.webView_2.
   */
  @NonNull
  public final X5WebView x5WebView;

  @NonNull
  public final View view5;

  /** subscribe/book button (VaccineDetailFragment) */
  public android.widget.TextView s;

  /** second subscribe label */
  public android.widget.TextView x0;

  /** want-to-vaccinate animation */
  public com.airbnb.lottie.LottieAnimationView O;

  /** want-to-vaccinate icon */
  public android.widget.ImageView N;

  /** want-to-vaccinate label */
  public android.widget.TextView z0;

  /** want-to-vaccinate count text */
  public android.widget.TextView A0;

  /** want-to-vaccinate button area */
  public android.view.View C;

  /** ID card missing prompt */
  public android.view.View W;

  /** ID card prompt link */
  public android.view.View F;

  /** subscribe time layer */
  public android.view.View w;

  /** chosen linkman name */
  public android.widget.TextView X;

  /** vaccine description web view */
  public com.ycbjie.webviewlib.view.X5WebView D0;

  /** package images header */
  public android.view.View Q;

  /** package images divider */
  public android.view.View r0;

  /** package images list */
  public androidx.recyclerview.widget.RecyclerView a0;

  /** instruction images header */
  public android.view.View P;

  /** instruction images divider */
  public android.view.View p0;

  /** instruction images list */
  public androidx.recyclerview.widget.RecyclerView Z;

  /** share animation */
  public org.libpag.PAGImageView g0;

  /** share icon */
  public android.widget.ImageView f0;

  /** back button */
  public android.view.View d;

  /** title */
  public android.widget.TextView H;

  /** loading veil */
  public com.skydoves.androidveil.VeilLayout B0;

  /** page scroll view */
  public androidx.core.widget.NestedScrollView V;

  /** header bar */
  public android.view.View q;

  /** review count text */
  public androidx.compose.ui.platform.ComposeView e0;

  public FragmentVaccineDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ImageView imageView1,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout constraintLayout1, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView6,
      @NonNull ImageView imageView5, @NonNull Layer layer, @NonNull View view1,
      @NonNull ConstraintLayout bottom, @NonNull Button button, @NonNull CardView cardView,
      @NonNull MaterialCardView materialCardView, @NonNull ComposeView composeView1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView textView7,
      @NonNull ImageView imageView6, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull View view2, @NonNull View view3, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull ComposeView composeView2, @NonNull ImageView imageView12,
      @NonNull PAGImageView pagImageView, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull VeilLayout veilLayout, @NonNull View view4,
      @NonNull X5WebView x5WebView, @NonNull View view5) {
    // Plain field copies. Adding a view means adding a field, a parameter, an assignment here, and
    // a lookup plus a matching argument in bind, all kept in step.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.constraintLayout1 = constraintLayout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView6 = textView6;
    this.imageView5 = imageView5;
    this.layer = layer;
    this.view1 = view1;
    this.bottom = bottom;
    this.button = button;
    this.cardView = cardView;
    this.materialCardView = materialCardView;
    this.composeView1 = composeView1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.textView7 = textView7;
    this.imageView6 = imageView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.lottieAnimationView = lottieAnimationView;
    this.view2 = view2;
    this.view3 = view3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.nestedScrollView = nestedScrollView;
    this.constraintLayout9 = constraintLayout9;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.composeView2 = composeView2;
    this.imageView12 = imageView12;
    this.pagImageView = pagImageView;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.veilLayout = veilLayout;
    this.view4 = view4;
    this.x5WebView = x5WebView;
    this.view5 = view5;
  }

  /**
   * Takes an already inflated root and returns a binding whose every field is non-null, or throws.
   * It does not inflate anything itself and never returns null.
   */
  @NonNull
  public static FragmentVaccineDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below names.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks straight out to the throw and
    // skips construction, so no partly filled binding is returned.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the tree under rootView and returns null when no view has the
      // id. The generic result is cast to the declared variable type on assignment, so a view of
      // another class throws ClassCastException instead of reaching the null check.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both age_tip and bg were
      // absent, only age_tip would be reported, because the break happens before bg is searched.
      id = R.id.age_tip;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The id named cardView fills an ImageView variable, while the CardView variable further
      // down comes from R.id.image; rely on these pairings, not on the names, when mapping fields
      // to layout views.
      id = R.id.cardView;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.barrierAdvanceNotice;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrierHeaderBottom;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Numbered ids and field names drift apart here: R.id.imageView1 fills imageView2 and
      // R.id.imageView3 fills imageView4, because each field's number counts ImageViews in lookup
      // order.
      id = R.id.imageView1;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layer_2;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = androidx.legacy.v4.R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Typed as Button, so the view with id button_5 must be a Button or a subclass of it; a view
      // of another class with that id fails the cast on this line.
      id = R.id.button_5;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.orderCard;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.composeBody;
      ComposeView composeView1 = ViewBindings.findChildViewById(rootView, id);
      if (composeView1 == null) {
        break missingId;
      }

      // R.id.constraintLayout3 fills constraintLayout2, and the next five ids, whose names follow
      // no single pattern, fill constraintLayout3 through constraintLayout7 in order.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4_2;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraint_layout5;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraint_layout6;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraint_layout7;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraint_layout8;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Bound as an ImageView, so whatever view carries R.id.inputField in the layout must be an
      // ImageView or this assignment throws.
      id = R.id.inputField;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.cell4;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.group3_2;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.group4;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.view2_3;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.scrollView_4;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.viewExpandable68;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textViewI;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; the caller must attach a layout manager and an
      // adapter before either one shows any items.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.composeHeader;
      ComposeView composeView2 = ViewBindings.findChildViewById(rootView, id);
      if (composeView2 == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // R.id.descriptionText resolves to a PAGImageView; changing that view's class in the layout
      // would make this cast fail, even though the id still exists.
      id = R.id.descriptionText;
      PAGImageView pagImageView = ViewBindings.findChildViewById(rootView, id);
      if (pagImageView == null) {
        break missingId;
      }

      // From R.id.fee_text down to R.id.subtitleText_10, each TextView lookup fills the next field
      // from textView19 to textView38 in strict sequence, so inserting a lookup in the middle
      // shifts every later field.
      id = R.id.fee_text;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.text_view18;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.emptyText_4;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.emptyVeil;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // Last TextView passed to the constructor; it fills textView38 and closes the run that
      // fee_text began.
      id = R.id.subtitleText_10;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.veil_layout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.view4_2;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // R.id.webView_2 supplies x5WebView; a second X5WebView is looked up later under its own id,
      // so the layout must hold two views of this type with distinct ids.
      id = R.id.webView_2;
      X5WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      // Final constructor view. Once it is found, every constructor argument has passed its null
      // check.
      id = R.id.view6_2;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // A second run of lookups for the one- and two-letter ids. It uses fully qualified names,
      // but the same R class as the import, and a miss here aborts exactly like the ones before
      // it.
      id = com.fenlatec.yuemiao.R.id.s;
      android.widget.TextView s = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.x0;
      android.widget.TextView x0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (x0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.O;
      com.airbnb.lottie.LottieAnimationView O = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.N;
      android.widget.ImageView N = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.z0;
      android.widget.TextView z0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.A0;
      android.widget.TextView A0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (A0 == null) {
        break missingId;
      }

      // Several of these lookups are typed only as View, so any widget class passes the cast; code
      // that needs a narrower type must cast the field itself.
      id = com.fenlatec.yuemiao.R.id.C;
      android.view.View C = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.W;
      android.view.View W = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.F;
      android.view.View F = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.w;
      android.view.View w = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.X;
      android.widget.TextView X = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.D0;
      com.ycbjie.webviewlib.view.X5WebView D0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.Q;
      android.view.View Q = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.r0;
      android.view.View r0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (r0 == null) {
        break missingId;
      }

      // Located like recyclerView1 and recyclerView2, and likewise shows nothing until the caller
      // attaches a layout manager and an adapter.
      id = com.fenlatec.yuemiao.R.id.a0;
      androidx.recyclerview.widget.RecyclerView a0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (a0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.P;
      android.view.View P = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.p0;
      android.view.View p0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (p0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.Z;
      androidx.recyclerview.widget.RecyclerView Z = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.g0;
      org.libpag.PAGImageView g0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.f0;
      android.widget.ImageView f0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (f0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.d;
      android.view.View d = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.H;
      android.widget.TextView H = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.B0;
      com.skydoves.androidveil.VeilLayout B0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (B0 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.V;
      androidx.core.widget.NestedScrollView V = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.q;
      android.view.View q = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.e0;
      androidx.compose.ui.platform.ComposeView e0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (e0 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView still throws
      // ClassCastException if the inflated root is not a CoordinatorLayout, even with all children
      // present.
      FragmentVaccineDetailBinding binding = new FragmentVaccineDetailBinding((CoordinatorLayout) rootView, textView1, textView2,
          imageView1, barrier1, barrier2, constraintLayout1, textView3, textView4, textView5,
          imageView2, imageView3, imageView4, textView6, imageView5, layer, view1, bottom, button,
          cardView, materialCardView, composeView1, constraintLayout2, constraintLayout3,
          constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7,
          constraintLayout8, textView7, imageView6, textView8, textView9, textView10, textView11,
          imageView7, imageView8, imageView9, imageView10, imageView11, lottieAnimationView,
          view2, view3, linearLayout1, linearLayout2, textView12, textView13, nestedScrollView,
          constraintLayout9, textView14, textView15, recyclerView1, recyclerView2, textView16,
          textView17, textView18, composeView2, imageView12, pagImageView, textView19,
          textView20, textView21, textView22, textView23, textView24, textView25, textView26,
          textView27, textView28, textView29, textView30, textView31, textView32, textView33,
          textView34, textView35, textView36, textView37, textView38, veilLayout, view4,
          x5WebView, view5);
      // These fields are neither constructor parameters nor final, so they are set right after
      // construction. Between the constructor call and these lines they are null, so a change to
      // this order must not hand the binding out early.
      binding.s = s;
      binding.x0 = x0;
      binding.O = O;
      binding.N = N;
      binding.z0 = z0;
      binding.A0 = A0;
      binding.C = C;
      binding.W = W;
      binding.F = F;
      binding.w = w;
      binding.X = X;
      binding.D0 = D0;
      binding.Q = Q;
      binding.r0 = r0;
      binding.a0 = a0;
      binding.P = P;
      binding.p0 = p0;
      binding.Z = Z;
      binding.g0 = g0;
      binding.f0 = f0;
      binding.d = d;
      binding.H = H;
      binding.B0 = B0;
      binding.V = V;
      binding.q = q;
      binding.e0 = e0;
      // Every final field and every field assigned just above now holds a view found under
      // rootView.
      return binding;
    }
    // Turns the failed id back into its resource name; a miss on R.id.age_tip yields a string of
    // the form package:id/age_tip. getResourceName itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException carrying that name, so a layout mismatch
    // fails at bind time rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Required by ViewBinding; returns the same CoordinatorLayout that was passed to bind, typed
   * narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
