/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one ComposeView, giving typed
 * access to both; bind finds the child by id and either builds the wrapper or throws a
 * NullPointerException that names the missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ComposeHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  public ComposeHostBinding(@NonNull ConstraintLayout root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeHostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return, and id still holds the value
    // that failed, so the code after the block can put that id's name in the message.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeHostBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
