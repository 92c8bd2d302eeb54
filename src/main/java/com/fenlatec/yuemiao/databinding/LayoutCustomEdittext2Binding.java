/*
 * Binds a ConstraintLayout input row that holds a clear icon, two EditTexts, a plain View and two
 * TextViews. The three-argument inflate builds the tree and passes it to bind, which resolves the
 * six children by id in a fixed order. It either fills the final fields or throws
 * NullPointerException naming the first id it could not find.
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

import com.tencent.cos.xml.R;

@SuppressWarnings("unused")
public final class LayoutCustomEdittext2Binding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText1;

  /**
   * Typed as a plain View, so any widget carrying the divider_4 id satisfies the lookup without a
   * cast error.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  public LayoutCustomEdittext2Binding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView clearText, @NonNull final EditText editText,
      @NonNull final EditText editText1, @NonNull final View view,
      @NonNull final TextView textView, @NonNull final TextView textView1) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.editText = editText;
    this.editText1 = editText1;
    this.view = view;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here needs a parent argument. Pass null with attachToParent false
   * for an unattached view, since true with a null parent makes addView throw.
   */
  @NonNull
  public static LayoutCustomEdittext2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is taken from the app's R written in full, because the short name R in this
    // file refers to the imported library class.
    final View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.layout_custom_edittext2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittext2Binding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // The clear_text id comes from the imported library R class, not the app's R, so the layout
      // must reference that library id for this lookup to succeed.
      id = R.id.clear_text;
      final ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.editText;
      final EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.editText1;
      final EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_4;
      final View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView1_2;
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView2_5;
      final TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new LayoutCustomEdittext2Binding((ConstraintLayout) rootView, clearText, editText,
          editText1, view, textView, textView1);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
