/*
 * Wraps the root FrameLayout of fragment_vippurchase_history together with its one ComposeView,
 * whose content the owning screen sets. Only bind is offered, so the caller inflates the layout
 * itself and passes the root in.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/** The VIP purchase history screen (fragment_vippurchase_history): one Compose host that shows the list. */
public final class FragmentVippurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentVippurchaseHistoryBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVippurchaseHistoryBinding bind(@NonNull View rootView) {
    // A null result means no view with R.id.compose_view exists under rootView, and that leads to
    // the exception below.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.compose_view)));
    }
    // Requires the layout root to be a FrameLayout, else this cast throws ClassCastException.
    return new FragmentVippurchaseHistoryBinding((FrameLayout) rootView, composeView);
  }
}
