/*
 * Wraps the inflated fragment_raldefen_inspection_detail layout, exposing twenty views found by id
 * plus the FrameLayout root. Control runs one way: an inflate overload creates the tree, bind
 * checks that every required id is present, and only then does the private constructor store the
 * references. A caller holding an already inflated root can skip inflate and call bind. The
 * binding keeps no state beyond these final references, so it stays valid only as long as the view
 * tree it was built from.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;
import com.skydoves.androidveil.VeilLayout;

/**
 * Two-cancer screening product detail (RaldeFenInspectionDetailFragment): the veiled page with product and clinic, the examinee, publicity, items, date and notes sections, and the subscribe bar.
 */
public final class FragmentRaldefenInspectionDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned by getRoot. It is not looked up by id, so it
   * never causes a missing-id failure.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first lookup in bind, so a layout missing it fails before any other view is checked.
   */
  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ImageView departmentImage;

  @NonNull
  public final LinearLayout inspectionUserLayout;

  @NonNull
  public final TextView inspectionUser;

  @NonNull
  public final LinearLayout publicityLayout;

  @NonNull
  public final LinearLayout publicityContainer;

  @NonNull
  public final LinearLayout inspectionItemsLayout;

  @NonNull
  public final LinearLayout inspectionItemsContainer;

  @NonNull
  public final LinearLayout subDateLayout;

  @NonNull
  public final TextView subDate;

  @NonNull
  public final LinearLayout carefulLayout;

  @NonNull
  public final TextView careful;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView subscribedCount;

  @NonNull
  public final Button actionButton;

  /**
   * Private, so an instance exists only after bind has confirmed all twenty child views. The
   * argument order here must match the call at the end of bind.
   */
  private FragmentRaldefenInspectionDetailBinding(@NonNull FrameLayout rootView, @NonNull VeilLayout veilLayout, @NonNull ImageView back, @NonNull ImageView share, @NonNull TextView shareTip, @NonNull TextView productName, @NonNull TextView departmentName, @NonNull ImageView departmentImage, @NonNull LinearLayout inspectionUserLayout, @NonNull TextView inspectionUser, @NonNull LinearLayout publicityLayout, @NonNull LinearLayout publicityContainer, @NonNull LinearLayout inspectionItemsLayout, @NonNull LinearLayout inspectionItemsContainer, @NonNull LinearLayout subDateLayout, @NonNull TextView subDate, @NonNull LinearLayout carefulLayout, @NonNull TextView careful, @NonNull ConstraintLayout bottomLayout, @NonNull TextView subscribedCount, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.veilLayout = veilLayout;
    this.back = back;
    this.share = share;
    this.shareTip = shareTip;
    this.productName = productName;
    this.departmentName = departmentName;
    this.departmentImage = departmentImage;
    this.inspectionUserLayout = inspectionUserLayout;
    this.inspectionUser = inspectionUser;
    this.publicityLayout = publicityLayout;
    this.publicityContainer = publicityContainer;
    this.inspectionItemsLayout = inspectionItemsLayout;
    this.inspectionItemsContainer = inspectionItemsContainer;
    this.subDateLayout = subDateLayout;
    this.subDate = subDate;
    this.carefulLayout = carefulLayout;
    this.careful = careful;
    this.bottomLayout = bottomLayout;
    this.subscribedCount = subscribedCount;
    this.actionButton = actionButton;
  }

  /**
   * Returns FrameLayout, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaldefenInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaldefenInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_raldefen_inspection_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /** Looks the views up in field order and throws naming the first id not found. */
  @NonNull
  public static FragmentRaldefenInspectionDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; it is read only after a break, to name the missing view.
    int id;
    // The labeled block works as an early exit. Any null lookup breaks out with id still set to
    // the failing id, and the code past the block builds the error; the normal path returns from
    // inside.
    missingId: {
      // Lookups stop at the first null. When several ids are absent, only the one reached first is
      // reported.
      id = R.id.veilLayout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareTip;
      TextView shareTip = ViewBindings.findChildViewById(rootView, id);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.departmentImage;
      ImageView departmentImage = ViewBindings.findChildViewById(rootView, id);
      if (departmentImage == null) {
        break missingId;
      }

      id = R.id.inspectionUserLayout;
      LinearLayout inspectionUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionUserLayout == null) {
        break missingId;
      }

      id = R.id.inspectionUser;
      TextView inspectionUser = ViewBindings.findChildViewById(rootView, id);
      if (inspectionUser == null) {
        break missingId;
      }

      id = R.id.publicityLayout;
      LinearLayout publicityLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicityLayout == null) {
        break missingId;
      }

      id = R.id.publicityContainer;
      LinearLayout publicityContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicityContainer == null) {
        break missingId;
      }

      id = R.id.inspectionItemsLayout;
      LinearLayout inspectionItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsLayout == null) {
        break missingId;
      }

      id = R.id.inspectionItemsContainer;
      LinearLayout inspectionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsContainer == null) {
        break missingId;
      }

      id = R.id.subDateLayout;
      LinearLayout subDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDateLayout == null) {
        break missingId;
      }

      id = R.id.subDate;
      TextView subDate = ViewBindings.findChildViewById(rootView, id);
      if (subDate == null) {
        break missingId;
      }

      id = R.id.carefulLayout;
      LinearLayout carefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (carefulLayout == null) {
        break missingId;
      }

      id = R.id.careful;
      TextView careful = ViewBindings.findChildViewById(rootView, id);
      if (careful == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.subscribedCount;
      TextView subscribedCount = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCount == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root has another type throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentRaldefenInspectionDetailBinding((FrameLayout) rootView, veilLayout, back, share, shareTip, productName, departmentName, departmentImage, inspectionUserLayout, inspectionUser, publicityLayout, publicityContainer, inspectionItemsLayout, inspectionItemsContainer, subDateLayout, subDate, carefulLayout, careful, bottomLayout, subscribedCount, actionButton);
    }
    // Converts the failing numeric id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, for example one
    // ending in id/back when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
