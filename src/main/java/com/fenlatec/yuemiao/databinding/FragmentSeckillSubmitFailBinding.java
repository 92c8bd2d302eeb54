/*
 * Binds an inflated layout to typed fields. bind looks up a button, two text views, an image view
 * and the toolbar_2 view by id in that order, breaks out at the first absent one and throws a
 * NullPointerException naming its id. On success the root is cast to ConstraintLayout, and the
 * views are stored in the constructor's public final fields, with the toolbar wrapped by
 * HomeToolbarBinding.bind.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentSeckillSubmitFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView hone;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView fail;

  @NonNull
  public final HomeToolbarBinding toolbar;

  public FragmentSeckillSubmitFailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView hone, @NonNull TextView msg, @NonNull ImageView fail,
      @NonNull HomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btn = btn;
    this.hone = hone;
    this.msg = msg;
    this.fail = fail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSeckillSubmitFailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // btn is bound to button_4 and fail below to image_view. Each assignment throws
      // ClassCastException if its id holds a different view type.
      id = R.id.button_4;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.hone;
      TextView hone = ViewBindings.findChildViewById(rootView, id);
      if (hone == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      // The root cast runs only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new FragmentSeckillSubmitFailBinding((ConstraintLayout) rootView, btn, hone, msg,
          fail, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
