/*
 * Wraps a view of the included_toolbar layout as a ViewBinding exposing only its root; both
 * inflate and a direct bind call reach the private constructor through bind and its null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.yuemiao.R;

/** Binding of the included layout included_toolbar; the screens that include it use only its root. */
public final class IncludedToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludedToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, so bind wraps
    // the right view; addView then attaches it.
    View root = inflater.inflate(R.layout.included_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedToolbarBinding(rootView);
  }
}
