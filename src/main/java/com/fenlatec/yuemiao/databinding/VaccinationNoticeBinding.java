/*
 * Binds an already inflated view tree holding two Buttons, a NestedScrollView, an X5WebView and a
 * CheckBox under a ConstraintLayout root. No inflate method is provided, so callers inflate the
 * view first and pass its root to bind. bind checks the five ids in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so each field of a returned binding is
 * set.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.ycbjie.webviewlib.view.X5WebView;

public final class VaccinationNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final X5WebView webView;

  @NonNull
  public final Button yes;

  @NonNull
  public final CheckBox checkbox;

  public VaccinationNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull NestedScrollView scrollView, @NonNull X5WebView webView, @NonNull Button yes,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.scrollView = scrollView;
    this.webView = webView;
    this.yes = yes;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccinationNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: cancel, scrollView_4, webView, confirmButton_2, checkbox. For example, if
    // the web view is missing, the exception message ends in id/webView.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.scrollView_4;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view found under webView must be an X5WebView or a subclass, or assignment throws
      // ClassCastException.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The yes field takes the view whose id is confirmButton_2.
      id = R.id.confirmButton_2;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Only reached once all five children are found; a root that is not a ConstraintLayout
      // throws on the cast.
      return new VaccinationNoticeBinding((ConstraintLayout) rootView, cancel, scrollView, webView,
          yes, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
