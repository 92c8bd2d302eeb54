/*
 * Binds the activity_privacy layout. bind finds an image, a MaterialToolbar and two title text
 * views by ID, in that order. The constructor also publishes the image as imageView and the first
 * title as textView1, so each of those pairs shares one object, while toolBarTitleShadow has no
 * second name. A view that can't be found makes bind throw a NullPointerException naming its ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.fenlatec.yuemiao.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitView;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView toolBarTitleShadow;

  /** The views under the names the screens use. */
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView1;

  public ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exitView,
      @NonNull MaterialToolbar toolBar, @NonNull TextView toolBarTitle,
      @NonNull TextView toolBarTitleShadow) {
    this.rootView = rootView;
    this.exitView = exitView;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolBarTitleShadow = toolBarTitleShadow;
    // The aliases come from the same parameters, not from extra lookups. Setting text or an image
    // through textView1 or imageView therefore changes toolBarTitle or exitView.
    this.imageView = exitView;
    this.textView1 = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A null result from any of the four searches breaks out of this block. id then still names
    // that search, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.cardView;
      // exitView is read from the cardView ID. If a view of a class other than ImageView sits
      // there, the assignment throws a ClassCastException rather than the missing-view exception.
      ImageView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.imageThree_2;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTitleShadow;
      TextView toolBarTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleShadow == null) {
        break missingId;
      }

      // Reached only with all four views found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, exitView, toolBar,
          toolBarTitle, toolBarTitleShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
