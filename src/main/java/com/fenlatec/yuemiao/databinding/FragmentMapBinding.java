/*
 * Binds a layout with a back image, a web progress bar, an icon, a title text and an X5WebView
 * from the webviewlib library. bind looks up five ids in order under a ConstraintLayout root and
 * throws with the resource name of the first absent id. Otherwise the constructor stores the
 * views, and getRoot returns the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Bound to the id named title in the androidx.media R class, not to an id named textViewTitle.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * An X5WebView from the webviewlib library; a view of any other class under the webView id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  public FragmentMapBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageViewBack,
      @NonNull WebProgress webProgress, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewTitle, @NonNull X5WebView webView) {
    this.root = root;
    this.imageViewBack = imageViewBack;
    this.webProgress = webProgress;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.webProgress;
      WebProgress webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The title id is taken from the androidx.media R class instead of the app's R; the view
      // carrying it must be a TextView.
      id = androidx.media.R.id.title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all five lookups succeed, so a missing id is
      // reported before any root type error.
      return new FragmentMapBinding((ConstraintLayout) rootView, imageViewBack, webProgress,
          imageViewIcon, textViewTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
