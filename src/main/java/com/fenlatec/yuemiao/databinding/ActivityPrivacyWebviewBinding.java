/*
 * Binds the activity_privacy_webview layout. bind searches below the root for a back image, a
 * WebProgress bar, a refresh image, a title text and a WebView, in that order, and the constructor
 * keeps them with the root ConstraintLayout. The first view that can't be found ends binding with
 * a NullPointerException naming its ID, so a returned instance always holds all five views.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.ycbjie.webviewlib.widget.WebProgress;

public final class ActivityPrivacyWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  public ActivityPrivacyWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull WebProgress progress, @NonNull ImageView refreshView,
      @NonNull TextView title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backView = backView;
    this.progress = progress;
    this.refreshView = refreshView;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_privacy_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Each search assigns id first, so a break leaves the ID of the failed search for the message
    // built after the block.
    missingId: {
      id = R.id.cardView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The declared type of each local fixes the class expected under each ID. A view there that
      // isn't a WebProgress would throw a ClassCastException instead of the missing-view
      // exception.
      WebProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // This ID comes from androidx.media's R class rather than the app's. The search still runs
      // inside this layout, so the title view must carry that library ID, and a miss is reported
      // under that library's resource name.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView_2;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityPrivacyWebviewBinding((ConstraintLayout) rootView, backView, progress,
          refreshView, title, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
