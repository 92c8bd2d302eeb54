/*
 * Binds the four named children of a tab_custom_view root so callers reach them as fields. inflate
 * builds the view unattached and passes it to bind, which finds each child, casts the root to
 * ConstraintLayout and throws if any child is absent.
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

/**
 * Binding of a tab's custom view (the new-user prize/coupon tabs): the label (android:id/text1),
 * the selection mark under it (selIndicator) and a divider on each side, hidden on the first and
 * the last tab.
 */
public final class TabCustomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View selIndicator;

  @NonNull
  public final TextView text1;

  public TabCustomViewBinding(@NonNull ConstraintLayout rootView, @NonNull View leftDivider,
      @NonNull View rightDivider, @NonNull View selIndicator, @NonNull TextView text1) {
    this.rootView = rootView;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.selIndicator = selIndicator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the first child that was not
    // found; the search order is leftDivider, rightDivider, selIndicator, text1.
    int id;
    missingId: {
      id = R.id.leftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.selIndicator;
      View selIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selIndicator == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout, even when
      // all four children exist.
      return new TabCustomViewBinding((ConstraintLayout) rootView, leftDivider, rightDivider,
          selIndicator, text1);
    }
    // Reached only by a break; for example, a layout lacking selIndicator ends here with id set to
    // R.id.selIndicator and its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
