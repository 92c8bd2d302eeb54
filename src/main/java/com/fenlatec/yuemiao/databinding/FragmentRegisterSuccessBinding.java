/*
 * Binds the two ComposeView children of a register-success layout for a caller that has already
 * inflated it. bind looks up composeView_5 and then buttonList. It either wraps them with the root
 * ConstraintLayout or throws a NullPointerException naming the first id it did not find.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView buttonList;

  public FragmentRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull androidx.compose.ui.platform.ComposeView buttonList) {
    this.buttonList = buttonList;
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names this id.
      id = R.id.composeView_5;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.buttonList;
      // Must also be a ComposeView; any other class under this id fails here with
      // ClassCastException instead of the missing-view message.
      androidx.compose.ui.platform.ComposeView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRegisterSuccessBinding((ConstraintLayout) rootView, composeView, buttonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, with id naming the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
