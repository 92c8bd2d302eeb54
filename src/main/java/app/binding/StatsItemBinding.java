/*
 * Wraps stats_item, a ConstraintLayout holding an inner ConstraintLayout and four text views.
 * inflate builds the tree and passes its root to bind. bind checks each child id in turn and
 * either returns a binding with every reference set or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView thirdItemText;

  /**
   * Read from R.id.view4, and tvTimeRefreshFooter from R.id.title_tv, so these field names say
   * nothing about the layout ids behind them.
   */
  @NonNull
  public final TextView tvContentRefreshFooter;

  @NonNull
  public final TextView tvStatusRefreshFooter;

  @NonNull
  public final TextView tvTimeRefreshFooter;

  /**
   * Stores references only; callers that construct it directly skip the lookups and checks in
   * bind.
   */
  public StatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView thirdItemText,
      @NonNull TextView tvContentRefreshFooter, @NonNull TextView tvStatusRefreshFooter,
      @NonNull TextView tvTimeRefreshFooter) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.thirdItemText = thirdItemText;
    this.tvContentRefreshFooter = tvContentRefreshFooter;
    this.tvStatusRefreshFooter = tvStatusRefreshFooter;
    this.tvTimeRefreshFooter = tvTimeRefreshFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item itself, which bind needs; the manual addView
    // afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // id carries the last id tried out of the labeled block, so the thrown message names exactly
    // the first view found missing.
    int id;
    missingId: {
      // The inner ConstraintLayout is read from R.id.container_3 and must be a child of the root,
      // since findChildViewById skips rootView itself.
      id = R.id.container_3;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.thirdItemText;
      TextView thirdItemText = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemText == null) {
        break missingId;
      }

      id = R.id.view4;
      TextView tvContentRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRefreshFooter == null) {
        break missingId;
      }

      id = R.id.tvStatusRefreshFooter;
      TextView tvStatusRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRefreshFooter == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView tvTimeRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRefreshFooter == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new StatsItemBinding((ConstraintLayout) rootView, constraintLayout, thirdItemText,
          tvContentRefreshFooter, tvStatusRefreshFooter, tvTimeRefreshFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if R.id.tvStatusRefreshFooter is absent, the first three lookups succeed, id stays
    // at that id, and R.id.title_tv is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
