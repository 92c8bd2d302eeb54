/*
 * Holds typed references to bind_phonenumber's ConstraintLayout root, a TextView, two
 * CustomEditText fields and a Button. inflate builds the layout unattached, attaches it on request
 * and delegates to bind. bind looks up second_text_view, second_edit_text, confirm_edit_text and
 * button in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenlatec.yuemiao.view.CustomEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/** Binding of bind_phonenumber (bind a phone number after a third-party login). */
public final class BindPhonenumberBinding implements ViewBinding {
  /**
   * Public, and the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CustomEditText secondEditText;

  @NonNull
  public final CustomEditText confirmEditText;

  @NonNull
  public final Button button;

  private BindPhonenumberBinding(@NonNull ConstraintLayout root, @NonNull TextView secondTextView, @NonNull CustomEditText secondEditText, @NonNull CustomEditText confirmEditText, @NonNull Button button) {
    this.root = root;
    this.secondTextView = secondTextView;
    this.secondEditText = secondEditText;
    this.confirmEditText = confirmEditText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BindPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; with attachToParent true
    // the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bind_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhonenumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block with id naming the missing view; if
    // confirm_edit_text is absent, id is R.id.confirm_edit_text and the later button lookup never
    // runs.
    missingId: {
      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.second_edit_text;
      // The declared type drives the cast of the found view, so the view with this id must be a
      // CustomEditText or this line throws ClassCastException.
      CustomEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }
      id = R.id.confirm_edit_text;
      CustomEditText confirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditText == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed; the root is cast to ConstraintLayout.
      return new BindPhonenumberBinding((ConstraintLayout) rootView, secondTextView, secondEditText, confirmEditText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
