/*
 * Holds typed references to the views of the activity_scan layout, so callers avoid repeated
 * findViewById lookups. Either inflate builds the layout and hands its root to bind, or a caller
 * passes a root it already has straight to bind. bind looks up the four child ids in a fixed order
 * and throws at the first one that is absent, so a returned binding always has every field set.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.fenlatec.yuemiao.R;

/**
 * The QR code scanner: the camera view (zxingView), a close button, and the torch toggle (llFlash with its label tvText),
 * shown only in the dark.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZXingView zxingView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final TextView tvText;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ZXingView zxingView, @NonNull ImageView imgClose, @NonNull LinearLayout llFlash, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.zxingView = zxingView;
    this.imgClose = imgClose;
    this.llFlash = llFlash;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params, then attached
    // separately below; a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id;
    // for example, if imgClose is absent, id is R.id.imgClose and the message ends with its
    // resource name in package:id/imgClose form.
    missingId: {
      id = R.id.zxingView;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llFlash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ActivityScanBinding((FrameLayout) rootView, zxingView, imgClose, llFlash, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
