/*
 * Binds the nine required child views of its layout under a FrameLayout root, either after
 * inflating the layout or from a given root. bind evaluates a private find helper once per id, and
 * find throws NullPointerException with the resource name as soon as an id is absent, so the
 * constructor only ever receives non-null views.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fenlatec.yuemiao.R;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

/** Typed handles to the fragment_vaccine_list views (VaccineListFragment "疫苗列表": title bar, catalogue tabs, pages). */
public final class FragmentVaccineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final ImageView backIv;
  @NonNull public final TextView title;
  @NonNull public final TextView history;
  @NonNull public final ImageView share;
  @NonNull public final TextView shareTip;
  @NonNull public final VeilLayout veilLayout;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final VeilLayout veilLayoutVaccineList;
  @NonNull public final ViewPager2 vaccineListVp;

  private FragmentVaccineListBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView title, @NonNull TextView history, @NonNull ImageView share,
      @NonNull TextView shareTip, @NonNull VeilLayout veilLayout, @NonNull TabLayout tabLayout,
      @NonNull VeilLayout veilLayoutVaccineList, @NonNull ViewPager2 vaccineListVp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.title = title;
    this.history = history;
    this.share = share;
    this.shareTip = shareTip;
    this.veilLayout = veilLayout;
    this.tabLayout = tabLayout;
    this.veilLayoutVaccineList = veilLayoutVaccineList;
    this.vaccineListVp = vaccineListVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply the root's layout params;
    // addView then attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_vaccine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the first required view the layout lacks. */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @NonNull
  public static FragmentVaccineListBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so the FrameLayout cast runs before any lookup and a
    // wrong root type fails first. After that, the first missing id in argument order, starting
    // with backIv, is the one reported.
    return new FragmentVaccineListBinding((FrameLayout) rootView, find(rootView, R.id.backIv),
        find(rootView, R.id.title), find(rootView, R.id.history), find(rootView, R.id.share),
        find(rootView, R.id.shareTip), find(rootView, R.id.veilLayout), find(rootView, R.id.tabLayout),
        find(rootView, R.id.veilLayoutVaccineList), find(rootView, R.id.vaccineListVp));
  }
}
