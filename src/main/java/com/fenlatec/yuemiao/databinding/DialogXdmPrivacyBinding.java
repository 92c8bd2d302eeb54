/*
 * Gives typed access to the dialog_xdm_privacy layout: a ConstraintLayout root holding a checkbox,
 * two buttons and three text views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in field order and builds the binding only when all six are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class DialogXdmPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button positiveButton;

  /**
   * Filled from the view with id veilLayout, which the layout must declare as a Button.
   */
  @NonNull
  public final Button negativeButton;

  /**
   * topText and bottomText come from ids date_text and caption_text.
   */
  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  public DialogXdmPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull CheckBox checkBox, @NonNull Button positiveButton, @NonNull Button negativeButton,
      @NonNull TextView topText, @NonNull TextView bottomText) {
    this.rootView = rootView;
    this.text = text;
    this.checkBox = checkBox;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXdmPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXdmPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. The attach flag is honoured
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xdm_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXdmPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.text_2;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.veilLayout;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogXdmPrivacyBinding((ConstraintLayout) rootView, text, checkBox,
          positiveButton, negativeButton, topText, bottomText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
