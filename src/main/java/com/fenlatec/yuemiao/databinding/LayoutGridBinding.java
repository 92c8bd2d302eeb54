/*
 * Binds a ConstraintLayout root and four TextViews found under ids grid_1 to grid_4. Only bind is
 * offered, so callers must already have the inflated tree. bind throws, naming the first of the
 * four ids it cannot find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class LayoutGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView grid1;

  @NonNull
  public final TextView grid2;

  @NonNull
  public final TextView grid3;

  @NonNull
  public final TextView grid4;

  public LayoutGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grid1,
      @NonNull TextView grid2, @NonNull TextView grid3, @NonNull TextView grid4) {
    this.rootView = rootView;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.grid4 = grid4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Ids are checked from grid_1 upward. If grid_3 is absent, grid1 and grid2 are found, id stays
    // at R.id.grid_3 for the message, and grid_4 is never sought.
    missingId: {
      id = R.id.grid_1;
      TextView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid_2;
      TextView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid_3;
      TextView grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.grid_4;
      TextView grid4 = ViewBindings.findChildViewById(rootView, id);
      if (grid4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException before any binding exists.
      return new LayoutGridBinding((ConstraintLayout) rootView, grid1, grid2, grid3, grid4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
