/*
 * Wraps a view of the cell layout as a ViewBinding exposing only its root; inflate builds the view
 * and hands it to bind, which alone constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.yuemiao.R;

/** Binding of the included layout cell; the screens that include it use only its root. */
public final class CellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root, not the parent, which is the view bind needs;
    // attaching is then done by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CellBinding(rootView);
  }
}
