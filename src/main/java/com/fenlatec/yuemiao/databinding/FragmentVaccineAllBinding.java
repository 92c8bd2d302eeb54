/*
 * Gives a typed handle to the single RecyclerView in its layout, either inflating the layout and
 * binding it in one call or binding a root that is already inflated.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/** Typed handles to the fragment_vaccine_all views (VaccineAllFragment "全部疫苗": the catalogue grid). */
public final class FragmentVaccineAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from inflate or bind, which guarantee both references are
   * non-null.
   */
  private FragmentVaccineAllBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params to the root,
    // then adds the root manually when asked; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vaccine_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineAllBinding bind(@NonNull View rootView) {
    // The single lookup throws at once instead of using a labelled block, with the same message
    // format.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout; otherwise the cast throws ClassCastException after the
    // lookup has already succeeded.
    return new FragmentVaccineAllBinding((FrameLayout) rootView, recyclerView);
  }
}
