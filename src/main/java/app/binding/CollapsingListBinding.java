/*
 * Binds a ConstraintLayout tree holding an app bar with a collapsing toolbar, six filter
 * ConstraintLayouts, a search field, a refresh layout and a list, twenty-one children exposed as
 * final fields. There is no inflate method, so callers inflate the layout themselves and pass the
 * result to bind, which resolves every child in field order and throws a NullPointerException
 * naming the first one missing. Several field names differ from the ids that fill them, so the id
 * shown in bind is what ties a field to the layout.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.fenlatec.yuemiao.view.CustomCoordinatorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class CollapsingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appBarLayoutContentLayout;

  @NonNull
  public final MaterialCardView appBarLayoutContentLayoutCard;

  @NonNull
  public final TextView appBarLayoutContentName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutFilter1;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutFilter2;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutFilter3;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutFilter4;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutFilter5;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutFilter6;

  /**
   * Typed as the project's CustomCoordinatorLayout, so the layout must use that class for this id,
   * not a plain CoordinatorLayout.
   */
  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView filter;

  /**
   * Typed as VeilRecyclerFrameView; a view under hospitalList of any other class fails the
   * lookup's implicit cast.
   */
  @NonNull
  public final VeilRecyclerFrameView hospitalList;

  @NonNull
  public final SmartRefreshLayout refreshLevel;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView searchLay;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  public CollapsingListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout appBarLayoutContentLayout,
      @NonNull MaterialCardView appBarLayoutContentLayoutCard,
      @NonNull TextView appBarLayoutContentName,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout collapsingToolbarLayoutFilter1,
      @NonNull ConstraintLayout collapsingToolbarLayoutFilter2,
      @NonNull ConstraintLayout collapsingToolbarLayoutFilter3,
      @NonNull ConstraintLayout collapsingToolbarLayoutFilter4,
      @NonNull ConstraintLayout collapsingToolbarLayoutFilter5,
      @NonNull ConstraintLayout collapsingToolbarLayoutFilter6,
      @NonNull CustomCoordinatorLayout coordinatorLayout, @NonNull ImageView filter,
      @NonNull VeilRecyclerFrameView hospitalList, @NonNull SmartRefreshLayout refreshLevel,
      @NonNull HorizontalScrollView scrollView, @NonNull AutoCompleteTextView searchLay,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContentLayout = appBarLayoutContentLayout;
    this.appBarLayoutContentLayoutCard = appBarLayoutContentLayoutCard;
    this.appBarLayoutContentName = appBarLayoutContentName;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.collapsingToolbarLayoutFilter1 = collapsingToolbarLayoutFilter1;
    this.collapsingToolbarLayoutFilter2 = collapsingToolbarLayoutFilter2;
    this.collapsingToolbarLayoutFilter3 = collapsingToolbarLayoutFilter3;
    this.collapsingToolbarLayoutFilter4 = collapsingToolbarLayoutFilter4;
    this.collapsingToolbarLayoutFilter5 = collapsingToolbarLayoutFilter5;
    this.collapsingToolbarLayoutFilter6 = collapsingToolbarLayoutFilter6;
    this.coordinatorLayout = coordinatorLayout;
    this.filter = filter;
    this.hospitalList = hospitalList;
    this.refreshLevel = refreshLevel;
    this.scrollView = scrollView;
    this.searchLay = searchLay;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a tree inflated elsewhere; rootView must be a ConstraintLayout whose children carry all
   * twenty-one ids below.
   */
  @NonNull
  public static CollapsingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field appBarLayout is filled from the adn_version id, not one named after the field.
      id = R.id.adn_version;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayoutContentLayout;
      LinearLayout appBarLayoutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContentLayout == null) {
        break missingId;
      }

      // The card field comes from the dateCard id and the name text from titleText_4.
      id = R.id.dateCard;
      MaterialCardView appBarLayoutContentLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContentLayoutCard == null) {
        break missingId;
      }

      id = R.id.titleText_4;
      TextView appBarLayoutContentName = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContentName == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The six filter layouts are looked up one by one; a layout missing any one of them fails
      // the whole bind.
      id = R.id.collapsingToolbarLayoutFilter1;
      ConstraintLayout collapsingToolbarLayoutFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutFilter1 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutFilter2;
      ConstraintLayout collapsingToolbarLayoutFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutFilter2 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutFilter3;
      ConstraintLayout collapsingToolbarLayoutFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutFilter3 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutFilter4;
      ConstraintLayout collapsingToolbarLayoutFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutFilter4 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutFilter5;
      ConstraintLayout collapsingToolbarLayoutFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutFilter5 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutFilter6;
      ConstraintLayout collapsingToolbarLayoutFilter6 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutFilter6 == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // A child with this id that is not a CustomCoordinatorLayout throws ClassCastException here
      // instead of reaching the null check.
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.hospitalList;
      VeilRecyclerFrameView hospitalList = ViewBindings.findChildViewById(rootView, id);
      if (hospitalList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refreshLevel is filled from refresh_layout and must be a SmartRefreshLayout.
      SmartRefreshLayout refreshLevel = ViewBindings.findChildViewById(rootView, id);
      if (refreshLevel == null) {
        break missingId;
      }

      id = R.id.scrollView_5;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // searchLay must be an AutoCompleteTextView; a plain EditText under this id fails the cast.
      id = R.id.searchLay;
      AutoCompleteTextView searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      // textView1 comes from price_text, while textView2 and textView3 use textView2_4 and
      // text_view3.
      id = R.id.price_text;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_4;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1_2;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type, so
      // swapping two of the same type still compiles but binds the wrong views.
      return new CollapsingListBinding((ConstraintLayout) rootView, appBarLayout,
          appBarLayoutContentLayout, appBarLayoutContentLayoutCard, appBarLayoutContentName,
          collapsingToolbarLayout, collapsingToolbarLayoutFilter1, collapsingToolbarLayoutFilter2,
          collapsingToolbarLayoutFilter3, collapsingToolbarLayoutFilter4,
          collapsingToolbarLayoutFilter5, collapsingToolbarLayoutFilter6, coordinatorLayout, filter,
          hospitalList, refreshLevel, scrollView, searchLay, textView1, textView2, textView3,
          view1);
    }
    // The name reported is that of the last id assigned, which is the first lookup in this
    // sequence that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
