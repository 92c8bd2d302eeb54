/*
 * Wraps the custom_edittext layout, a ConstraintLayout holding an ImageView, an EditText, a View
 * and two TextViews, as typed fields. inflate creates the tree and hands it to bind. bind looks up
 * the five children by id in order and throws a NullPointerException naming the first id it cannot
 * find. Besides the six fields set from the constructor arguments, four alias fields reuse two of
 * those views under other names.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class CustomEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /** The input field and the suffix label under the names the screens use. */
  @NonNull
  public final EditText customEditText;

  @NonNull
  public final TextView suffixButton;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView sendCodeView;

  /**
   * Takes only the six views that bind found; the four alias fields are derived from them below
   * rather than passed in.
   */
  public CustomEdittextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView clearButton, @NonNull EditText editText, @NonNull View divider,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootLayout = rootLayout;
    this.clearButton = clearButton;
    this.editText = editText;
    this.divider = divider;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.customEditText = editText;
    // suffixButton, suffixText and sendCodeView are all the same TextView object as textView2, so
    // text or listeners set through one name show under all four.
    this.suffixButton = textView2;
    this.suffixText = textView2;
    this.sendCodeView = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachToParent false even when asked to attach, so the root still gets layout
   * params from parent, and then adds the root by hand. Passing true with a null parent therefore
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens only after all five children are found.
   */
  @NonNull
  public static CustomEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clear_text;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView1_2;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_5;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new CustomEdittextBinding((ConstraintLayout) rootView, clearButton, editText, divider,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
