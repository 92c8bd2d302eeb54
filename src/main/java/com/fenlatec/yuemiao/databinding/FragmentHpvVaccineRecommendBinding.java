/*
 * Binds a layout that holds a content container, two recycler lists, a title and two more recycler
 * views. bind looks up six ids below the root in order and throws with the resource name of the
 * first absent one. The first four views go through the constructor into final fields.
 * hpvCatalogRv and hpvDepartmentRv are written into the new object afterwards, because the
 * constructor has no parameters for them. getRoot returns the root passed to bind, cast to
 * ConstraintLayout.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentHpvVaccineRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView titleText;

  /** the vaccine-type tabs (HpvVaccineRecommendFragment) */
  public androidx.recyclerview.widget.RecyclerView hpvCatalogRv;

  /** the clinics offering the selected type */
  public androidx.recyclerview.widget.RecyclerView hpvDepartmentRv;

  /**
   * Only stores the five views. The two non-final recycler fields stay null after this call, so an
   * object built directly through this constructor lacks them unless a caller sets them.
   */
  public FragmentHpvVaccineRecommendBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond, @NonNull TextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHpvVaccineRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecond;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // These two lookups are as strict as the others: bind fails if either id is absent, even
      // though the fields are set outside the constructor.
      id = com.fenlatec.yuemiao.R.id.hpvCatalogRv;
      androidx.recyclerview.widget.RecyclerView hpvCatalogRv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hpvCatalogRv == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.hpvDepartmentRv;
      androidx.recyclerview.widget.RecyclerView hpvDepartmentRv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hpvDepartmentRv == null) {
        break missingId;
      }

      FragmentHpvVaccineRecommendBinding binding = new FragmentHpvVaccineRecommendBinding((ConstraintLayout) rootView, contentLayout,
          recyclerViewFirst, recyclerViewSecond, titleText);
      // Assigned after construction; since these fields are neither final nor private, any holder
      // of the binding can later replace them.
      binding.hpvCatalogRv = hpvCatalogRv;
      binding.hpvDepartmentRv = hpvDepartmentRv;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
