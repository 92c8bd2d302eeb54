/*
 * Holds typed references to the root of an already inflated layout, which is a ConstraintLayout,
 * and to seven views under it. The static bind method looks each child up by id in a fixed order.
 * It either builds the holder from all of them or stops at the first one that is absent and throws
 * a NullPointerException that names that id. Callers attach the view that getRoot returns and
 * reach its children through the final fields.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentWebdevDebugBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  public FragmentWebdevDebugBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull Button button, @NonNull EditText editText, @NonNull EditText editTextSecond,
      @NonNull TextView textView, @NonNull TextView textViewSecond, @NonNull TextView textViewThird) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.editText = editText;
    this.editTextSecond = editTextSecond;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each result is cast to its declared local type. A view that has a matching id but another
   * class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentWebdevDebugBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still set. For example, if editText_second is
    // absent, the first three lookups succeed, id ends as R.id.editText_second, and that id is
    // reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText_second;
      EditText editTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_second;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textView_third;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      return new FragmentWebdevDebugBinding((ConstraintLayout) rootView, imageView, button,
          editText, editTextSecond, textView, textViewSecond, textViewThird);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
