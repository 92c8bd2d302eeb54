/*
 * Typed references for a collection screen: a veiled list, an image and two text views under a
 * ConstraintLayout root. bind resolves them in that order, throws a NullPointerException naming
 * the first missing id, and otherwise constructs the binding with all four views. getRoot returns
 * the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class FragmentMycollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * List view from the androidveil library, found under R.id.veil_recycler_view.
   */
  @NonNull
  public final VeilRecyclerFrameView veilRecyclerView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public FragmentMycollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull VeilRecyclerFrameView veilRecyclerView, @NonNull ImageView imageFirst,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.veilRecyclerView = veilRecyclerView;
    this.imageFirst = imageFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Four lookups run in sequence; the first absent id ends the search, so a layout missing several
   * views reports only the earliest one.
   */
  @NonNull
  public static FragmentMycollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.veil_recycler_view;
      VeilRecyclerFrameView veilRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (veilRecyclerView == null) {
        break missingId;
      }

      // imageFirst comes from R.id.view1_3 and textFirst from R.id.textFirst_3; these ids, not the
      // field names, are what the layout must provide.
      id = R.id.view1_3;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.textFirst_3;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four views are found.
      return new FragmentMycollectionBinding((ConstraintLayout) rootView, veilRecyclerView,
          imageFirst, textFirst, textSecond);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
