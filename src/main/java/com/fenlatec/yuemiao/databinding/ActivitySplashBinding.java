/*
 * Wraps the views of activity_splash for typed use: the root plus banner, tv_time, button and
 * content_layout. Callers either inflate the layout, which then runs bind on its root, or bind a
 * root they already hold. bind looks each id up in turn and throws at the first one that is
 * absent, naming it in the message.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.youth.banner.Banner;

/** Binding of activity_splash (GuideActivity): the guide banner, its buttons and the ad page container. */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Exposed publicly and also returned by getRoot, so both give the same FrameLayout instance.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivitySplashBinding(@NonNull FrameLayout root, @NonNull Banner banner,
      @NonNull TextView tvTime, @NonNull Button button, @NonNull FrameLayout contentLayout) {
    this.root = root;
    this.banner = banner;
    this.tvTime = tvTime;
    this.button = button;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; the explicit addView below does
    // the attaching and fails with a NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // content_layout is found by id among the root's descendants, so it is a separate
      // FrameLayout from the root even though both have that type.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new ActivitySplashBinding((FrameLayout) rootView, banner, tvTime, button, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
