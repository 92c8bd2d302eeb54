/*
 * Holds typed references to a content layout, a Compose host and two icons inside a card whose
 * root is a MaterialCardView. Both inflate forms build the tree and pass its root to bind. bind
 * looks the four children up in order and throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  public MaterialCardBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout content,
      @NonNull ComposeView composeView, @NonNull ImageView startIcon, @NonNull ImageView endIcon) {
    this.rootView = rootView;
    this.content = content;
    this.composeView = composeView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.material_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if content and composeView are found but startIcon is not,
    // the break happens at its check and endIcon is never searched.
    missingId: {
      id = R.id.TOP_START;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.match_parent;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after all four
      // children were found.
      return new MaterialCardBinding((MaterialCardView) rootView, content, composeView, startIcon,
          endIcon);
    }
    // The message carries the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
