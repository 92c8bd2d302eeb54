/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView. bind finds the recycler by id,
 * throws with its resource name when it is absent, and reuses the root as contentLayout.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentListCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as root, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public FragmentListCommunityBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentListCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // contentLayout is the root cast again rather than a looked-up child, so a layout whose root
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FragmentListCommunityBinding((ConstraintLayout) rootView, recyclerView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
