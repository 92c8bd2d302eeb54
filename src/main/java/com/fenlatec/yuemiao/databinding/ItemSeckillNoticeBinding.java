/*
 * Binds an item_seckill_notice view, exposing its cityName text and its delete image. inflate
 * builds the LinearLayout root, and bind resolves both children in order. bind returns a complete
 * binding or throws NullPointerException naming the first absent view.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * One reminder city chip of the seckill reminder settings (SecKillNoticeFragment): the city name and
 * its delete button (shown in edit mode). Layout item_seckill_notice.
 */
public final class ItemSeckillNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView delete;

  private ItemSeckillNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull ImageView delete) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is added to parent separately when
    // attachToParent is set, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_seckill_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }
      // Reassigning id before this lookup keeps the error message accurate. If cityName was found
      // but delete is missing, the message names delete; if both are missing, it names cityName.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      return new ItemSeckillNoticeBinding((LinearLayout) rootView, cityName, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
