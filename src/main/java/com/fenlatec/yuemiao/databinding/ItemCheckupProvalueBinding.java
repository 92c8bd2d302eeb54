/*
 * Binds one checkup project row from item_checkup_provalue. bind finds four text views under a
 * ConstraintLayout root, in the order index, name, content, detection, and passes them to the
 * constructor. If one is missing, bind throws a NullPointerException naming it. Unlike its sibling
 * bindings, the constructor and rootView are public, so an instance can also be built straight
 * from views without those lookups.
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

/**
 * Binding for one project row of the checkup detail: its number, name, content and detection
 * texts, all required by bind.
 */
public final class ItemCheckupProvalueBinding implements ViewBinding {
  /**
   * rootView is public as well as returned by getRoot, so both give the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetection;

  /**
   * Calling this constructor directly skips bind's lookups. The non-null guarantee of the fields
   * then depends on what the caller passes.
   */
  public ItemCheckupProvalueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvContent, @NonNull TextView tvDetection) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvDetection = tvDetection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckupProvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckupProvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView attaches the row and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkup_provalue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckupProvalueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the first missing ID there. With
    // tvName and tvDetection both absent, the message names tvName.
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetection;
      TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemCheckupProvalueBinding((ConstraintLayout) rootView, tvIndex, tvName,
          tvContent, tvDetection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
