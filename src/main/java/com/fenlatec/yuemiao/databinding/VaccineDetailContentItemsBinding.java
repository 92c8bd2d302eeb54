/*
 * Inflates the vaccine_detail_content_items layout and binds a plain View and two TextViews under
 * a ConstraintLayout root. Each inflate overload ends in bind. bind resolves the children in the
 * order divider, title, content. It throws on the first id that is absent, naming that id, so a
 * returned binding has no missing child.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class VaccineDetailContentItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  public VaccineDetailContentItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView title, @NonNull TextView content) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineDetailContentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineDetailContentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is left to addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vaccine_detail_content_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineDetailContentItemsBinding bind(@NonNull View rootView) {
    int id;
    // The divider comes from predefinedText10, the title from date_text and the content from
    // content_2. For example, if date_text is absent, id holds it when the block is left and the
    // message ends in id/date_text.
    missingId: {
      id = R.id.predefinedText10;
      // Typed only as View, so any widget under predefinedText10 is accepted without a cast
      // failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content_2;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new VaccineDetailContentItemsBinding((ConstraintLayout) rootView, divider, title,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
