/*
 * Wraps a view of the section_footer layout as a ViewBinding that holds nothing but the root;
 * inflate creates the view and defers to bind, the only path to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.yuemiao.R;

/** Binding of the included layout section_footer; the screens that include it use only its root. */
public final class SectionFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SectionFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFooterBinding bind(@NonNull View rootView) {
    // A null view fails here at once with a NullPointerException naming rootView, so a binding is
    // never built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SectionFooterBinding(rootView);
  }
}
