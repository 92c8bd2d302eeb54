/*
 * Binds the product_list_empty_xdm layout. inflate builds the view tree, and bind finds a button,
 * a message text and an image by id. The views are returned in final fields alongside the
 * ConstraintLayout root, and bind throws naming the first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ProductListEmptyXdmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView emptyImage;

  public ProductListEmptyXdmBinding(@NonNull ConstraintLayout root, @NonNull Button actionButton,
      @NonNull TextView messageText, @NonNull ImageView emptyImage) {
    this.root = root;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductListEmptyXdmBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListEmptyXdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only on request means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_list_empty_xdm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListEmptyXdmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one missing when the block is left.
    int id;
    // The button is checked first, then the message, then the image. If only emptyImage is absent,
    // id holds R.id.emptyImage when the block is left, and the exception reports that resource
    // name.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProductListEmptyXdmBinding((ConstraintLayout) rootView, actionButton, messageText,
          emptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
