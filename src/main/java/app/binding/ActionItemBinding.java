/*
 * Binds the action_item layout to typed fields: a ConstraintLayout root plus one Button, one
 * TextView and one ImageView found under it. Both inflate overloads end in bind, which looks the
 * three children up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView view1;

  public ActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView text1, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.button = button;
    this.text1 = text1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without a container's layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
    // given parent only supplies layout parameters, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first missing child for the message below.
    missingId: {
      id = R.id.button_7;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text1_3;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view1_4;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActionItemBinding((ConstraintLayout) rootView, button, text1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
