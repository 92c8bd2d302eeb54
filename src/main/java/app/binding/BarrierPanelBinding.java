/*
 * Holds typed references to a barrier, a divider and four labels inside a ConstraintLayout-rooted
 * tree. Both inflate forms build the tree and pass its root to bind. bind searches for each child
 * in turn and either returns the binding or stops at the first one it cannot find and throws an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarrierPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  public BarrierPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrierPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no container layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrierPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.barrier_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrierPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and a null result leaves the labelled
    // block, skipping the rest. If, say, the barrier and divider are found but label2 is not, the
    // break comes at the label2 check and the exception below reports label2's resource name.
    missingId: {
      id = R.id.answer_center_1;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText_17;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2_3;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3_2;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.textView6_3;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all six children exist.
      return new BarrierPanelBinding((ConstraintLayout) rootView, barrier, divider, label1, label2,
          label3, label4);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
