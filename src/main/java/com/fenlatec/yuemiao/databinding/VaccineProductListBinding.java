/*
 * Collects the twenty-five child views of the vaccine_product_list layout into final fields, so
 * the owning screen can wire them up without repeated lookups. The single inflate overload builds
 * the ConstraintLayout root and passes it to bind. bind resolves every id in a fixed order and
 * constructs a binding only once all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are assigned once, in the private
 * constructor.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/** Typed handles to the vaccine_product_list views (VaccineProductListFragment "疫苗产品列表": search, city, filter tabs, clinic list). */
public final class VaccineProductListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** back arrow */
  @NonNull
  public final android.view.View backButton;

  /** clinic name search box */
  @NonNull
  public final android.widget.AutoCompleteTextView search;

  /** city picker row */
  @NonNull
  public final android.view.View regionLayout;

  /** the chosen city */
  @NonNull
  public final android.widget.TextView regionButton;

  /** catalogue filter tab */
  @NonNull
  public final android.widget.TextView textView55;

  /** child catalogue filter tab */
  @NonNull
  public final android.widget.TextView textView56;

  /** more-filters tab */
  @NonNull
  public final android.widget.TextView textView57;

  /** manufacturer filter tab */
  @NonNull
  public final android.widget.TextView vaccineManufacturers;

  /** sort tab */
  @NonNull
  public final android.widget.TextView sortText;

  /** chosen catalogue filter text */
  @NonNull
  public final android.widget.TextView catalogFilterText;

  /** anchor row under the filter tabs (popups open below it) */
  @NonNull
  public final android.view.View composeFilterPlaceholder;

  /** quick filter chips */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /** pull to refresh / load more */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /** clinic product list */
  @NonNull
  public final com.skydoves.androidveil.VeilRecyclerFrameView recyclerView;

  /** location permission hint */
  @NonNull
  public final com.fenlatec.yuemiao.view.SpeechBubbleView locationBubble;

  /** location hint: open settings */
  @NonNull
  public final android.widget.TextView go;

  /** location hint: close */
  @NonNull
  public final android.widget.ImageView close;

  /** top ad banner */
  @NonNull
  public final android.view.View constraintAdTop;

  /** top ad image */
  @NonNull
  public final android.widget.ImageView adImage;

  /** top ad group tag */
  @NonNull
  public final android.view.View adGroupTag;

  /** bottom want-to-vaccinate bar */
  @NonNull
  public final android.view.View constraintXdBottom;

  /** bottom bar button */
  @NonNull
  public final android.view.View constraintXdButton;

  /** bottom bar close */
  @NonNull
  public final android.widget.ImageView imgXdCancle;

  /** bottom bar text */
  @NonNull
  public final android.widget.TextView wantVaccineText;

  /** bean task entrance */
  @NonNull
  public final android.widget.ImageView ivTaskEntrance;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The argument order must match the call in bind exactly: many parameters share the types View,
   * TextView or ImageView, so a swapped pair would still compile.
   */
  private VaccineProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull android.view.View backButton,
      @NonNull android.widget.AutoCompleteTextView search,
      @NonNull android.view.View regionLayout,
      @NonNull android.widget.TextView regionButton,
      @NonNull android.widget.TextView textView55,
      @NonNull android.widget.TextView textView56,
      @NonNull android.widget.TextView textView57,
      @NonNull android.widget.TextView vaccineManufacturers,
      @NonNull android.widget.TextView sortText,
      @NonNull android.widget.TextView catalogFilterText,
      @NonNull android.view.View composeFilterPlaceholder,
      @NonNull androidx.compose.ui.platform.ComposeView composeView,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull com.skydoves.androidveil.VeilRecyclerFrameView recyclerView,
      @NonNull com.fenlatec.yuemiao.view.SpeechBubbleView locationBubble,
      @NonNull android.widget.TextView go,
      @NonNull android.widget.ImageView close,
      @NonNull android.view.View constraintAdTop,
      @NonNull android.widget.ImageView adImage,
      @NonNull android.view.View adGroupTag,
      @NonNull android.view.View constraintXdBottom,
      @NonNull android.view.View constraintXdButton,
      @NonNull android.widget.ImageView imgXdCancle,
      @NonNull android.widget.TextView wantVaccineText,
      @NonNull android.widget.ImageView ivTaskEntrance) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.search = search;
    this.regionLayout = regionLayout;
    this.regionButton = regionButton;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.vaccineManufacturers = vaccineManufacturers;
    this.sortText = sortText;
    this.catalogFilterText = catalogFilterText;
    this.composeFilterPlaceholder = composeFilterPlaceholder;
    this.composeView = composeView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.locationBubble = locationBubble;
    this.go = go;
    this.close = close;
    this.constraintAdTop = constraintAdTop;
    this.adImage = adImage;
    this.adGroupTag = adGroupTag;
    this.constraintXdBottom = constraintXdBottom;
    this.constraintXdButton = constraintXdButton;
    this.imgXdCancle = imgXdCancle;
    this.wantVaccineText = wantVaccineText;
    this.ivTaskEntrance = ivTaskEntrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so its layout attributes
    // resolve against that parent. It is then attached by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vaccine_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Names the first view the layout lacks in the thrown NullPointerException. */
  @NonNull
  public static VaccineProductListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. A break out of the labelled block
    // therefore leaves it naming the view that was not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both backButton and
      // ivTaskEntrance were absent, the exception names backButton, because the block exits at the
      // first miss and never examines later ids.
      id = R.id.backButton;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search;
      // The declared type fixes the class the layout must use for search. The result is cast to
      // AutoCompleteTextView, so a plain EditText under this id would throw ClassCastException
      // rather than the NullPointerException below.
      android.widget.AutoCompleteTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      // This one is typed only as View, so the layout may use any widget class for regionLayout.
      // The same holds for backButton, composeFilterPlaceholder, constraintAdTop, adGroupTag,
      // constraintXdBottom and constraintXdButton.
      android.view.View regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.regionButton;
      android.widget.TextView regionButton = ViewBindings.findChildViewById(rootView, id);
      if (regionButton == null) {
        break missingId;
      }

      id = R.id.textView55;
      // The three numbered lookups differ only by id. Keep each id paired with its own field: all
      // three are TextViews, so the cast would not catch a mix-up.
      android.widget.TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      android.widget.TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      android.widget.TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.vaccineManufacturers;
      android.widget.TextView vaccineManufacturers = ViewBindings.findChildViewById(rootView, id);
      if (vaccineManufacturers == null) {
        break missingId;
      }

      id = R.id.sortText;
      android.widget.TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.catalogFilterText;
      android.widget.TextView catalogFilterText = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilterText == null) {
        break missingId;
      }

      id = R.id.composeFilterPlaceholder;
      android.view.View composeFilterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (composeFilterPlaceholder == null) {
        break missingId;
      }

      id = R.id.composeView;
      // The layout must declare a ComposeView under this id. It is fetched like any other view,
      // and nothing in this class sets its content.
      androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout and recyclerView are typed as library classes. The layout must declare those
      // exact classes, or subclasses of them, under these ids for the casts to succeed.
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      com.skydoves.androidveil.VeilRecyclerFrameView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.locationBubble;
      // locationBubble must be a SpeechBubbleView from the app's own view package. go and close
      // are separate lookups against rootView's subtree, so they are found wherever they sit below
      // the root.
      com.fenlatec.yuemiao.view.SpeechBubbleView locationBubble = ViewBindings.findChildViewById(rootView, id);
      if (locationBubble == null) {
        break missingId;
      }

      id = R.id.go;
      android.widget.TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.close;
      android.widget.ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintAdTop;
      // The ad views are required like all the others. If the layout drops the ad banner, bind
      // fails for the whole screen instead of leaving constraintAdTop null.
      android.view.View constraintAdTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdTop == null) {
        break missingId;
      }

      id = R.id.adImage;
      android.widget.ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adGroupTag;
      android.view.View adGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (adGroupTag == null) {
        break missingId;
      }

      id = R.id.constraintXdBottom;
      android.view.View constraintXdBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintXdBottom == null) {
        break missingId;
      }

      id = R.id.constraintXdButton;
      android.view.View constraintXdButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintXdButton == null) {
        break missingId;
      }

      id = R.id.imgXdCancle;
      android.widget.ImageView imgXdCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgXdCancle == null) {
        break missingId;
      }

      id = R.id.wantVaccineText;
      android.widget.TextView wantVaccineText = ViewBindings.findChildViewById(rootView, id);
      if (wantVaccineText == null) {
        break missingId;
      }

      id = R.id.ivTaskEntrance;
      // ivTaskEntrance is the last check. Getting past it means all twenty-five lookups returned
      // non-null views.
      android.widget.ImageView ivTaskEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEntrance == null) {
        break missingId;
      }

      // The root cast comes only after every id check has passed. A layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new VaccineProductListBinding((ConstraintLayout) rootView, backButton, search, regionLayout, regionButton, textView55, textView56, textView57, vaccineManufacturers, sortText, catalogFilterText, composeFilterPlaceholder, composeView, refreshLayout, recyclerView, locationBubble, go, close, constraintAdTop, adImage, adGroupTag, constraintXdBottom, constraintXdButton, imgXdCancle, wantVaccineText, ivTaskEntrance);
    }
    // Only the break path reaches this point. getResourceName renders id as package:id/name, for
    // example ending in id/sortText when the sort tab is missing. The exception then propagates to
    // whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
