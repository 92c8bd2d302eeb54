/*
 * Binds a small layout made of a ConstraintLayout root, a constraint Layer and three text views,
 * one of them a MaterialTextView. The inflate overloads create the view tree and pass it to bind.
 * bind looks up the four children by ID, stops at the first one absent, and otherwise builds the
 * instance with every reference set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabeledTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Layer is a ConstraintLayout helper that applies transforms to the views it references. Here it
   * is found and held like any other child.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final TextView captionText;

  public LabeledTextBinding(@NonNull ConstraintLayout rootView, @NonNull Layer layer,
      @NonNull TextView titleText, @NonNull MaterialTextView bodyText,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.layer = layer;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below so that
    // this method can return the inflated view itself.
    View root = inflater.inflate(R.layout.labeled_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.layer_3;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.titleText_12;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // bodyText and captionText are found under IDs named differently from their fields. The
      // generic lookup is checked only at assignment, so the layout's views must be a
      // MaterialTextView and a TextView, or ClassCastException is thrown here.
      id = R.id.secKillDetailFragment;
      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.secKillListFragment;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new LabeledTextBinding((ConstraintLayout) rootView, layer, titleText, bodyText,
          captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
