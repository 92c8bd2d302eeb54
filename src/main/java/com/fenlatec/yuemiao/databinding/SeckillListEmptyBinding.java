/*
 * Binds the seckill_list_empty layout. inflate builds the view tree, and bind finds six required
 * children by id: a ComposeView, an icon, a button, two texts and the register text view. It keeps
 * them in final fields with the ConstraintLayout root, and the first child not found makes bind
 * throw with that child's resource name. Unlike the fields set by lookup alone, each view here is
 * stored once under its own name.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class SeckillListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The reminder subscribe/close button of the empty list. */
  @NonNull
  public final TextView register;

  /**
   * Stores the given views as they are; bind is the path that ensures none of them is null before
   * this runs.
   */
  public SeckillListEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ComposeView composeView, @NonNull ImageView iconImage, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView register) {
    this.root = root;
    this.composeView = composeView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeckillListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the view is inflated without parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view only on request means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.seckill_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillListEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one missing when the block is left.
    int id;
    // Lookups run in the written order. If only register is absent, the five earlier views are
    // found, id is left at R.id.register, and the throw below names it.
    missingId: {
      id = R.id.composeView;
      // The ComposeView is found like any other child view; nothing here sets its content.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The icon, action button, title and subtitle fields are filled from ids with a seckill
      // prefix, not from ids matching the field names.
      id = R.id.seckillIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.seckillActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.seckillTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.seckillSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException even
      // when all six children were found.
      return new SeckillListEmptyBinding((ConstraintLayout) rootView, composeView, iconImage,
          actionButton, titleText, subtitleText, register);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
