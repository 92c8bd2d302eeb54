package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code layout/layout_tab_vaccine_strategy.xml}. Provides
 * access to all views that have ids set.
 */
public final class LayoutTabVaccineStrategyBinding implements ViewBinding {
  /**
   * No inflate or bind here. rootView is filled only by outside assignment, and getRoot returns it
   * as is.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  /** Inflates layout/layout_tab_vaccine_strategy (a module tab's custom view; TabLayout writes the title into its android:id/text1). */
  @NonNull
  public static LayoutTabVaccineStrategyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    LayoutTabVaccineStrategyBinding binding = new LayoutTabVaccineStrategyBinding();
    binding.rootView = (ConstraintLayout) inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_tab_vaccine_strategy, null, false);
    return binding;
  }
}
