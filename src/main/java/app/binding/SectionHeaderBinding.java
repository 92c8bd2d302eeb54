/*
 * Wraps a view of the section_header layout as a ViewBinding with just its root; inflate makes the
 * view from the layout and passes it on to bind, which builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.yuemiao.R;

/** Binding of the included layout section_header; the screens that include it use only its root. */
public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SectionHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header, parent, false);
    // With attachToParent true the parent must be non-null; the root was inflated unattached so
    // that bind receives the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SectionHeaderBinding(rootView);
  }
}
