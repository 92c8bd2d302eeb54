/*
 * Gives typed access to a smaller row: inflate creates the item_twocacer_provalue tree, and bind
 * resolves a LinearLayout container and one text view under the root. It returns a binding only
 * when both exist and otherwise throws with the missing view's resource name.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ItemTwocacerProvalueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView valueText;

  public ItemTwocacerProvalueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwocacerProvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwocacerProvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done below and only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_twocacer_provalue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwocacerProvalueBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break to one shared error path, and reaching the
    // return means both views were found. detailsLayout is checked before caption_text, so it is
    // the one reported when both are absent.
    missingId: {
      id = R.id.detailsLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemTwocacerProvalueBinding((ConstraintLayout) rootView, containerLayout,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
