/*
 * Wraps a grid panel layout. Its ConstraintLayout root holds a GridLayout, a horizontal scroll
 * view, a footer layout, five text views and six cell views, and each cell gets its own nested
 * CellBinding. Callers either use one of the two inflate overloads, which both end in bind, or
 * call bind on a tree they inflated themselves. bind resolves every child by ID in a fixed order
 * and throws on the first one absent. An instance returned by bind therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The six cell fields hold the CellBinding objects built from the cell views, not the cell views
   * themselves.
   */
  @NonNull
  public final CellBinding cell1;

  @NonNull
  public final CellBinding cell2;

  @NonNull
  public final CellBinding cell3;

  @NonNull
  public final CellBinding cell4;

  @NonNull
  public final CellBinding cell5;

  @NonNull
  public final CellBinding cell6;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  public GridPanelBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout gridLayout,
      @NonNull TextView titleText, @NonNull HorizontalScrollView scrollView,
      @NonNull CellBinding cell1, @NonNull CellBinding cell2, @NonNull CellBinding cell3,
      @NonNull CellBinding cell4, @NonNull CellBinding cell5, @NonNull CellBinding cell6,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView noteText,
      @NonNull TextView detailText, @NonNull TextView statusText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.footerLayout = footerLayout;
    this.noteText = noteText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container, and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here, and the addView below does the attaching, so root stays the inflated
    // view rather than becoming the parent.
    View root = inflater.inflate(R.layout.grid_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GridPanelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in declaration order, and the first missing one ends the block. The exception
    // names that ID, and the views after it are never searched.
    missingId: {
      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.titleText_7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Each cell is first found as a plain View and only then passed to CellBinding.bind. If the
      // cell is absent, the break comes before that call, so the ID reported is the cell's own.
      id = R.id.cell1;
      View cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }
      CellBinding binding_cell1 = CellBinding.bind(cell1);

      id = R.id.cell2;
      View cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }
      CellBinding binding_cell2 = CellBinding.bind(cell2);

      id = R.id.cell3;
      View cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }
      CellBinding binding_cell3 = CellBinding.bind(cell3);

      id = R.id.cell4;
      View cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }
      CellBinding binding_cell4 = CellBinding.bind(cell4);

      id = R.id.cell5;
      View cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }
      CellBinding binding_cell5 = CellBinding.bind(cell5);

      id = R.id.cell6;
      View cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }
      CellBinding binding_cell6 = CellBinding.bind(cell6);

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Several fields use IDs whose names differ from the field names, such as noteText here and
      // amountText below. The layout must keep these exact IDs for the lookups to succeed.
      id = R.id.textView2_3;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.detailText_3;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.statusText_2;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textView6_3;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type throws ClassCastException
      // even when every child was found.
      return new GridPanelBinding((ConstraintLayout) rootView, gridLayout, titleText, scrollView,
          binding_cell1, binding_cell2, binding_cell3, binding_cell4, binding_cell5, binding_cell6,
          footerLayout, noteText, detailText, statusText, amountText);
    }
    // Turns the last tried numeric ID into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
