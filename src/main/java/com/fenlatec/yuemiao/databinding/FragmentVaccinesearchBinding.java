/*
 * Binds a search screen made of a ConstraintLayout root and six children: a SearchView, an
 * EditText, a ChipGroup, a VeilRecyclerFrameView and two TextViews. bind searches for the children
 * in a fixed order inside a labeled block. The first absent child ends the block with its ID kept
 * for the exception message. When all are present, the constructor stores them in final fields
 * that callers and getRoot read.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.skydoves.androidveil.VeilRecyclerFrameView;
import com.tencent.cos.xml.R;

public final class FragmentVaccinesearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final VeilRecyclerFrameView resultList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EditText searchText;

  public FragmentVaccinesearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ChipGroup chipGroup, @NonNull TextView hintText,
      @NonNull VeilRecyclerFrameView resultList, @NonNull SearchView searchView,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.chipGroup = chipGroup;
    this.hintText = hintText;
    this.resultList = resultList;
    this.searchView = searchView;
    this.searchText = searchText;
  }

  /**
   * Each search sets id first, so after a break id holds the failing view's ID and later views are
   * not searched. The root is cast to ConstraintLayout only in the return, after every child has
   * been found.
   */
  @NonNull
  public static FragmentVaccinesearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.cardView;
      // The generic result is cast to the local's type on assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.nextArticleButtonNightMode;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resultList;
      VeilRecyclerFrameView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textSearch;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new FragmentVaccinesearchBinding((ConstraintLayout) rootView, emptyText, chipGroup,
          hintText, resultList, searchView, searchText);
    }
    // Turns the failing ID into its resource name for the message. An ID unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
