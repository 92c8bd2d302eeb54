/*
 * Binds a layout holding a ComposeView and a name TextView. bind looks both up by id under the
 * root in that order and stops at the first one missing, reporting it by resource name. Otherwise
 * it returns a binding that exposes both views, with the root ConstraintLayout available through
 * getRoot.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentPersonInfoManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView nameText;

  public FragmentPersonInfoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoManagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if compose_view is missing, the message
    // names compose_view and name_text is never searched.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Runs only after both views were found; casting the root throws ClassCastException if it is
      // not a ConstraintLayout.
      return new FragmentPersonInfoManagerBinding((ConstraintLayout) rootView, composeView,
          nameText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
