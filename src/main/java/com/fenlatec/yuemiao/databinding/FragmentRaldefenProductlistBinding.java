/*
 * Wraps the inflated fragment_raldefen_productlist layout and keeps direct references to
 * twenty-four views found by id, under a ConstraintLayout root. An inflate overload creates the
 * tree and passes it to bind, which may also be called on an existing root. bind looks each id up
 * in a fixed sequence and throws a NullPointerException naming the first one it cannot find;
 * otherwise it calls the private constructor. Nothing else is stored, so the references are valid
 * only for that one view tree.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Two-cancer product list (RaldeFenProductListFragment): search header, city and area, free/paid type tabs with indicator, sort and status filters, the two veiled lists and the popup.
 */
public final class FragmentRaldefenProductlistBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the FrameLayout roots of the other detail layouts;
   * getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout constraintHeadBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeTwo;

  /**
   * Typed as plain View, so only base View members are available without a cast, and bind accepts
   * a view of any class under this id.
   */
  @NonNull
  public final View indicator;

  /**
   * Also a plain View, for the same reason as indicator.
   */
  @NonNull
  public final View viewContentBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView sortTypeText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final SmartRefreshLayout refreshGovernmentSubsidies;

  @NonNull
  public final VeilRecyclerFrameView recyclerGovernmentSubsidies;

  @NonNull
  public final SmartRefreshLayout refreshOutpatientSpecial;

  @NonNull
  public final VeilRecyclerFrameView recyclerOutpatientSpecial;

  @NonNull
  public final ComposeView popup;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. The argument order
   * here must match the call at the end of bind.
   */
  private FragmentRaldefenProductlistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout constraintHeadBg, @NonNull ImageView ivBack, @NonNull EditText search, @NonNull TextView tvCity, @NonNull TextView tvArea, @NonNull TextView regionText, @NonNull TextView tvTypeOne, @NonNull TextView tvTypeTwo, @NonNull View indicator, @NonNull View viewContentBg, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView tvSort, @NonNull TextView sortTypeText, @NonNull TextView tvStatus, @NonNull TextView statusText, @NonNull TextView textView57, @NonNull SmartRefreshLayout refreshGovernmentSubsidies, @NonNull VeilRecyclerFrameView recyclerGovernmentSubsidies, @NonNull SmartRefreshLayout refreshOutpatientSpecial, @NonNull VeilRecyclerFrameView recyclerOutpatientSpecial, @NonNull ComposeView popup) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.constraintHeadBg = constraintHeadBg;
    this.ivBack = ivBack;
    this.search = search;
    this.tvCity = tvCity;
    this.tvArea = tvArea;
    this.regionText = regionText;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeTwo = tvTypeTwo;
    this.indicator = indicator;
    this.viewContentBg = viewContentBg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvSort = tvSort;
    this.sortTypeText = sortTypeText;
    this.tvStatus = tvStatus;
    this.statusText = statusText;
    this.textView57 = textView57;
    this.refreshGovernmentSubsidies = refreshGovernmentSubsidies;
    this.recyclerGovernmentSubsidies = recyclerGovernmentSubsidies;
    this.refreshOutpatientSpecial = refreshOutpatientSpecial;
    this.recyclerOutpatientSpecial = recyclerOutpatientSpecial;
    this.popup = popup;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaldefenProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaldefenProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Passing parent still applies
    // its layout params to that root.
    View root = inflater.inflate(R.layout.fragment_raldefen_productlist, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws for a missing id, a root added just above stays attached to parent.
    return bind(root);
  }

  /** Looks the views up in field order and throws naming the first id not found. */
  @NonNull
  public static FragmentRaldefenProductlistBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup; after a break it identifies the view that was missing.
    int id;
    // A break from any lookup jumps past the return to the error path with id still set.
    // Completing the block means all twenty-four views were found.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById is generic, so each assignment casts to the declared type. A view of
      // another class under this id throws ClassCastException rather than the missing-id
      // NullPointerException.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.constraintHeadBg;
      ConstraintLayout constraintHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeadBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.regionText;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.tvTypeOne;
      TextView tvTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tvTypeTwo;
      TextView tvTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewContentBg;
      View viewContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.sortTypeText;
      TextView sortTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.refreshGovernmentSubsidies;
      SmartRefreshLayout refreshGovernmentSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (refreshGovernmentSubsidies == null) {
        break missingId;
      }

      id = R.id.recyclerGovernmentSubsidies;
      VeilRecyclerFrameView recyclerGovernmentSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGovernmentSubsidies == null) {
        break missingId;
      }

      id = R.id.refreshOutpatientSpecial;
      SmartRefreshLayout refreshOutpatientSpecial = ViewBindings.findChildViewById(rootView, id);
      if (refreshOutpatientSpecial == null) {
        break missingId;
      }

      id = R.id.recyclerOutpatientSpecial;
      VeilRecyclerFrameView recyclerOutpatientSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOutpatientSpecial == null) {
        break missingId;
      }

      // Checked last, so a missing popup is reported only when all twenty-three earlier ids were
      // found.
      id = R.id.popup;
      ComposeView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's root is another type, this throws
      // ClassCastException instead of the missing-id error.
      return new FragmentRaldefenProductlistBinding((ConstraintLayout) rootView, toolbar, constraintHeadBg, ivBack, search, tvCity, tvArea, regionText, tvTypeOne, tvTypeTwo, indicator, viewContentBg, ll1, ll2, ll3, tvSort, sortTypeText, tvStatus, statusText, textView57, refreshGovernmentSubsidies, recyclerGovernmentSubsidies, refreshOutpatientSpecial, recyclerOutpatientSpecial, popup);
    }
    // Maps the failing numeric id to its package:type/entry resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
