/*
 * Gives typed, non-null handles to a list layout: an inner ConstraintLayout, two RecyclerViews and
 * a TextView under a ConstraintLayout root. bind does four id lookups in a fixed order and stops
 * at the first one that comes back null. It casts the root and calls the constructor only when all
 * four succeed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ListContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the given views as they are and does no lookup or check itself, so any caller other
   * than bind must pass the matching views.
   */
  public ListContentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listOne,
      @NonNull RecyclerView listTwo, @NonNull TextView emptyText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.contentLayout_5;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fill_parent;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.listTwo;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.emptyText_2;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found. A root of another type fails
      // here with a ClassCastException rather than with the missing-id message.
      return new ListContentBinding((ConstraintLayout) rootView, contentLayout, listOne, listTwo,
          emptyText);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name in
    // package:type/entry form. For example, a missing emptyText gives a message ending in
    // id/emptyText_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
