/*
 * Binds a ConstraintLayout-rooted layout holding a button, a plain text field, a text field with
 * suggestions, a Layer helper and three labels. bind fetches the seven children in order and
 * throws a NullPointerException naming the first id it cannot find; on success the constructor
 * stores them all with the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentAdviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final AutoCompleteTextView suggestionInput;

  /**
   * Layer is a ConstraintLayout helper view that groups the views it references so they can be
   * moved or transformed together; here it is only held, like any other child.
   */
  @NonNull
  public final Layer groupLayer;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  public FragmentAdviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull EditText inputText, @NonNull AutoCompleteTextView suggestionInput,
      @NonNull Layer groupLayer, @NonNull TextView labelFirst, @NonNull TextView labelSecond,
      @NonNull TextView labelThird) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.suggestionInput = suggestionInput;
    this.groupLayer = groupLayer;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed; for example, a layout without suggestion_input gets through two
   * lookups, fails on the third and reports that id.
   */
  @NonNull
  public static FragmentAdviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.submitButton_3;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.suggestion_input;
      // The element under this id must be an AutoCompleteTextView or a subclass, not just any text
      // field, or the assignment throws ClassCastException.
      AutoCompleteTextView suggestionInput = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInput == null) {
        break missingId;
      }

      id = R.id.layer_4;
      Layer groupLayer = ViewBindings.findChildViewById(rootView, id);
      if (groupLayer == null) {
        break missingId;
      }

      // labelFirst is read from the text1_3 id, so the field name and the id do not match.
      id = R.id.text1_3;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.labelThird;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // TextView type, so a swap would still compile.
      return new FragmentAdviceBinding((ConstraintLayout) rootView, submitButton, inputText,
          suggestionInput, groupLayer, labelFirst, labelSecond, labelThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
