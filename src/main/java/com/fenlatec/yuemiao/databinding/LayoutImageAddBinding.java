/*
 * Wraps layout_image_add, a ConstraintLayout with an image and a text view, behind one inflate
 * method and bind. inflate builds the tree and delegates to bind, which requires both children and
 * throws naming the first one missing.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class LayoutImageAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView addText;

  public LayoutImageAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImage,
      @NonNull TextView addText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addText = addText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. Passing attachToParent true with a null parent fails at
   * addView, since the inflater itself is never told to attach.
   */
  @NonNull
  public static LayoutImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The image is found under the library id androidx.appcompat.R.id.add, while the text uses
      // the app's own add_text id.
      id = androidx.appcompat.R.id.add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutImageAddBinding((ConstraintLayout) rootView, addImage, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
