/*
 * Gives typed access to the LinearLayout root and the addCity text of an
 * item_seckill_notice_add_city view. Both inflate overloads end in bind, which finds addCity or
 * throws.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * The "add city" entry under the reminder cities of SecKillNoticeFragment (shown while fewer than
 * five cities are set). Layout item_seckill_notice_add_city.
 */
public final class ItemSeckillNoticeAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCity;

  /**
   * The constructor is private, so instances come only from bind, which has already checked both
   * references for null.
   */
  private ItemSeckillNoticeAddCityBinding(@NonNull LinearLayout rootView, @NonNull TextView addCity) {
    this.rootView = rootView;
    this.addCity = addCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillNoticeAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillNoticeAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent while attachment is left to the addView below.
    // With attachToParent true, a null parent would fail at that call.
    View root = inflater.inflate(R.layout.item_seckill_notice_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillNoticeAddCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCity;
      TextView addCity = ViewBindings.findChildViewById(rootView, id);
      if (addCity == null) {
        break missingId;
      }
      return new ItemSeckillNoticeAddCityBinding((LinearLayout) rootView, addCity);
    }
    // This point is reached only through break, when addCity was not found. getResourceName turns
    // the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
