/*
 * Gives typed access to activity_webview's root LinearLayout and seven child views, including the
 * X5WebView and its WebProgress bar. inflate creates the view tree without attaching it, attaches
 * it only when asked, then calls bind. bind searches below the given root for titleTextView,
 * imageView, share, progressBar, contentLayout, webview and teddyBear, one after another. The
 * first one not found aborts with a NullPointerException naming that id, so a returned binding has
 * all seven fields set and none of them is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

/**
 * The in-app web page: a title bar (back imageView, titleTextView, share button), the load progress bar, and the web view
 * inside contentLayout, over which teddyBear (the loading figure) shows.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final X5WebView webview;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View teddyBear;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull ImageView imageView, @NonNull ImageView share, @NonNull WebProgress progressBar, @NonNull ConstraintLayout contentLayout, @NonNull X5WebView webview, @NonNull View teddyBear) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.share = share;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.webview = webview;
    this.teddyBear = teddyBear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the addView below attaches it instead and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the throw below with id set to the view just searched; for
    // example, a layout without a share view stops with id R.id.share, before progressBar and the
    // rest are searched.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WebProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      // The lookup's generic return type is inferred from this declaration, so a view with this id
      // that is not an X5WebView fails with ClassCastException rather than with the missing-view
      // error.
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.teddyBear;
      View teddyBear = ViewBindings.findChildViewById(rootView, id);
      if (teddyBear == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, titleTextView, imageView, share, progressBar, contentLayout, webview, teddyBear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
