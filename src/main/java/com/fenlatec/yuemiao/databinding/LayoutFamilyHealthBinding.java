/*
 * Gives typed access to the layout_family_health view tree, a ConstraintLayout holding a health
 * section, a member area, profile row views and a top section of images and texts. inflate creates
 * the tree and passes its root to bind. bind resolves sixteen children in declaration order, then
 * either constructs the binding from all of them or throws with the resource name of the first one
 * absent. Every field is final and set once by the constructor.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class LayoutFamilyHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout healthLayout;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView profileNext;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final ImageView profileVerifyIcon;

  @NonNull
  public final ImageView topCamera;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utils package. The view under
   * R.id.top_image must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView topImage;

  @NonNull
  public final ImageView topNext1;

  @NonNull
  public final ImageView topNext2;

  @NonNull
  public final LinearLayout topSoilLayout;

  @NonNull
  public final TextView topSoilText;

  @NonNull
  public final TextView topText;

  /**
   * Bound from the view whose id is androidx.legacy.v4.R.id.top, not from an app id named after
   * this field.
   */
  @NonNull
  public final ImageView topTime;

  @NonNull
  public final ImageView topUp;

  public LayoutFamilyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout healthLayout, @NonNull LinearLayout memberLayout,
      @NonNull ImageView profileIcon, @NonNull TextView profileName, @NonNull ImageView profileNext,
      @NonNull TextView profileText, @NonNull ImageView profileVerifyIcon,
      @NonNull ImageView topCamera, @NonNull ImageFilterView topImage, @NonNull ImageView topNext1,
      @NonNull ImageView topNext2, @NonNull LinearLayout topSoilLayout,
      @NonNull TextView topSoilText, @NonNull TextView topText, @NonNull ImageView topTime,
      @NonNull ImageView topUp) {
    this.rootView = rootView;
    this.healthLayout = healthLayout;
    this.memberLayout = memberLayout;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.profileNext = profileNext;
    this.profileText = profileText;
    this.profileVerifyIcon = profileVerifyIcon;
    this.topCamera = topCamera;
    this.topImage = topImage;
    this.topNext1 = topNext1;
    this.topNext2 = topNext2;
    this.topSoilLayout = topSoilLayout;
    this.topSoilText = topSoilText;
    this.topText = topText;
    this.topTime = topTime;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_family_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. If the first six views
    // resolve and profileVerifyIcon does not, the message reports R.id.profileVerifyIcon, and the
    // top section views are never looked up.
    missingId: {
      id = R.id.healthLayout;
      ConstraintLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileNext;
      ImageView profileNext = ViewBindings.findChildViewById(rootView, id);
      if (profileNext == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.profileVerifyIcon;
      ImageView profileVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileVerifyIcon == null) {
        break missingId;
      }

      // The top section ids use underscore names such as top_camera, top_next_1 and
      // top_soil_Layout, so the id name differs from the camel-case field it fills.
      id = R.id.top_camera;
      ImageView topCamera = ViewBindings.findChildViewById(rootView, id);
      if (topCamera == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageFilterView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_next_1;
      ImageView topNext1 = ViewBindings.findChildViewById(rootView, id);
      if (topNext1 == null) {
        break missingId;
      }

      id = R.id.top_next_2;
      ImageView topNext2 = ViewBindings.findChildViewById(rootView, id);
      if (topNext2 == null) {
        break missingId;
      }

      id = R.id.top_soil_Layout;
      LinearLayout topSoilLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSoilLayout == null) {
        break missingId;
      }

      id = R.id.top_soil_text;
      TextView topSoilText = ViewBindings.findChildViewById(rootView, id);
      if (topSoilText == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // This lookup uses a library id rather than an id from the app's own R class.
      id = androidx.legacy.v4.R.id.top;
      ImageView topTime = ViewBindings.findChildViewById(rootView, id);
      if (topTime == null) {
        break missingId;
      }

      id = R.id.top_up;
      ImageView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutFamilyHealthBinding((ConstraintLayout) rootView, healthLayout, memberLayout,
          profileIcon, profileName, profileNext, profileText, profileVerifyIcon, topCamera,
          topImage, topNext1, topNext2, topSoilLayout, topSoilText, topText, topTime, topUp);
    }
    // Only reached through a break, so id is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
