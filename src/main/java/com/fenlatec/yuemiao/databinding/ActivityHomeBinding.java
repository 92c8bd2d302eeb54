/*
 * Binds the activity_home layout. inflate creates the tree from that resource, and bind fills
 * fifteen view fields by searching below the root for fourteen IDs, one after another. The first
 * ID that can't be found ends binding with a NullPointerException naming it; otherwise one
 * instance holding every view is returned, and getRoot exposes the outer ConstraintLayout. Each
 * field's source ID is chosen in bind and often differs from the field's name (bg is read from
 * cardView, for example), so check bind before relying on a field's name.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlatec.yuemiao.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout divider2;

  @NonNull
  public final ConstraintLayout divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView exitView;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * bind sets this to the root view itself instead of looking up a child, so nextText and rootView
   * refer to the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout nextText;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView title;

  /**
   * Stores the sixteen references in parameter order without checking any of them; bind is the
   * path that makes sure none is null.
   */
  public ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout button, @NonNull View divider, @NonNull ConstraintLayout divider2,
      @NonNull ConstraintLayout divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView exitText, @NonNull ImageView exitView,
      @NonNull BottomNavigationView navigation, @NonNull ConstraintLayout nextText,
      @NonNull ImageView nextView, @NonNull View statusBar, @NonNull ConstraintLayout toolBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.button = button;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.exitText = exitText;
    this.exitView = exitView;
    this.navigation = navigation;
    this.nextText = nextText;
    this.nextView = nextView;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout parameters. A
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the code after it. Because id is assigned just
    // before each search, it still holds the ID that failed.
    missingId: {
      // The declared type of each local sets what findChildViewById returns. If a view of another
      // class sits under that ID, the assignment fails with a ClassCastException instead of the
      // missing-view exception.
      id = R.id.cardView;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_6;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2_3;
      ConstraintLayout divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ConstraintLayout divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5_2;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.exitView;
      ImageView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // No search happens here: the root is cast and reused. id keeps R.id.navigation, so this
      // step can't trigger the exception, but it needs the root to be a ConstraintLayout.
      ConstraintLayout nextText2 = (ConstraintLayout) rootView;

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.emptyText_3;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMsg4;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.title_11;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Arguments follow constructor order, with
      // nextText2 filling the nextText slot.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bg, button, divider, divider2,
          divider3, divider4, divider5, exitText, exitView, navigation, nextText2, nextView,
          statusBar, toolBar, title);
    }
    // Turns the last ID assigned before the break into its full resource name. For example, if
    // navigation were absent, id would still hold R.id.navigation and the message would end with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
