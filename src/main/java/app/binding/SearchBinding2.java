/*
 * Wraps an existing search tree by looking up six required children in order with bind and
 * throwing on the first absent one. The found views are then fixed in public final fields beside
 * the ConstraintLayout root. No inflate is provided, so the caller inflates the layout and passes
 * its root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.chip.ChipGroup;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class SearchBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView emptyText;

  /**
   * The view with id recyclerList must be a VeilRecyclerFrameView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final VeilRecyclerFrameView listView;

  /**
   * Found by id searchLay. It must be an android.widget.SearchView; the androidx SearchView does
   * not extend it and would fail the cast.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EditText queryInput;

  public SearchBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ChipGroup chipGroup, @NonNull TextView emptyText,
      @NonNull VeilRecyclerFrameView listView, @NonNull SearchView searchView,
      @NonNull EditText queryInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.chipGroup = chipGroup;
    this.emptyText = emptyText;
    this.listView = listView;
    this.searchView = searchView;
    this.queryInput = queryInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding2 bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id at the failed lookup, so the first missing view in this
    // order is named.
    missingId: {
      // The view with id alipay becomes titleText.
      id = R.id.alipay;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      VeilRecyclerFrameView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchLay;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.queryInput;
      EditText queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new SearchBinding2((ConstraintLayout) rootView, titleText, chipGroup, emptyText,
          listView, searchView, queryInput);
    }
    // The resource name has the package:type/entry form, so an absent chipGroup gives a message
    // ending in id/chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
