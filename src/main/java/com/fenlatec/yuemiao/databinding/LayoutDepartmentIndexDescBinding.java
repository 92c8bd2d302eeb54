/*
 * Wraps the layout_department_index_desc view tree, rooted at a NestedScrollView, in one object of
 * typed view references. inflate builds the tree and hands its root to bind. bind looks up
 * twenty-nine children in a fixed order and stops at the first absent one, throwing with its
 * resource name. Eighteen views pass through the constructor into final fields, while the last
 * eleven are copied into plain public fields after construction, so only a binding from bind has
 * every field filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Binds layout_department_index_desc, whose root is a NestedScrollView. All twenty-nine child views
 * must exist, or bind throws. Once built, every field is non-null and never reassigned.
 */
public final class LayoutDepartmentIndexDescBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView cBookTitle;

  @NonNull
  public final TextView cCityType;

  @NonNull
  public final TextView cLevelMoney;

  @NonNull
  public final TextView cNumber;

  @NonNull
  public final TextView cTimeHint;

  /**
   * Found under androidx.preference.R.id.content rather than an app id, and the view there must be
   * a ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentHint;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView recoveredType;

  @NonNull
  public final TextView sbHield;

  @NonNull
  public final TextView status;

  /**
   * Looked up under the library id androidx.media.R.id.time, not an app id.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vaccineTakeText;

  // Views the clinic home page binds under their own ids (DepartmentIndexFragment).
  @NonNull
  public View cancel;

  /**
   * Like the other ten fields after cancel, this one is neither final nor set by the constructor.
   * bind assigns it after building the object, so a binding made with the constructor alone leaves
   * it null.
   */
  @NonNull
  public TextView statusText;

  @NonNull
  public TextView timeText;

  @NonNull
  public TextView childTime;

  @NonNull
  public TextView childTimeTip;

  @NonNull
  public TextView address;

  @NonNull
  public TextView detailText;

  @NonNull
  public TextView tagText;

  @NonNull
  public TextView hintText;

  @NonNull
  public ImageView avatarImage;

  @NonNull
  public ImageView ivCertificate;

  /**
   * Takes only the root and the first eighteen views; the eleven non-final fields are left for
   * bind to fill.
   */
  public LayoutDepartmentIndexDescBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cBookTitle, @NonNull TextView cCityType, @NonNull TextView cLevelMoney,
      @NonNull TextView cNumber, @NonNull TextView cTimeHint, @NonNull ConstraintLayout content,
      @NonNull TextView contentHint, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull ImageView headImage,
      @NonNull TextView nicknameText, @NonNull TextView recoveredType, @NonNull TextView sbHield,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView vaccineTakeText) {
    this.rootView = rootView;
    this.cBookTitle = cBookTitle;
    this.cCityType = cCityType;
    this.cLevelMoney = cLevelMoney;
    this.cNumber = cNumber;
    this.cTimeHint = cTimeHint;
    this.content = content;
    this.contentHint = contentHint;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.headImage = headImage;
    this.nicknameText = nicknameText;
    this.recoveredType = recoveredType;
    this.sbHield = sbHield;
    this.status = status;
    this.time = time;
    this.vaccineTakeText = vaccineTakeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepartmentIndexDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the scroll view root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepartmentIndexDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_department_index_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepartmentIndexDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null ends the block with id still set to that
    // view's id. For example, if cBookTitle is found but cCityType is not, id holds
    // R.id.cCityType, the exception names that entry, and no later view is looked up.
    missingId: {
      id = R.id.cBookTitle;
      TextView cBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (cBookTitle == null) {
        break missingId;
      }

      id = R.id.cCityType;
      TextView cCityType = ViewBindings.findChildViewById(rootView, id);
      if (cCityType == null) {
        break missingId;
      }

      id = R.id.cLevelMoney;
      TextView cLevelMoney = ViewBindings.findChildViewById(rootView, id);
      if (cLevelMoney == null) {
        break missingId;
      }

      id = R.id.cNumber;
      TextView cNumber = ViewBindings.findChildViewById(rootView, id);
      if (cNumber == null) {
        break missingId;
      }

      id = R.id.cTimeHint;
      TextView cTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (cTimeHint == null) {
        break missingId;
      }

      // This lookup uses a library id from androidx.preference, not one from the app's own R
      // class.
      id = androidx.preference.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentHint;
      TextView contentHint = ViewBindings.findChildViewById(rootView, id);
      if (contentHint == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.recoveredType;
      TextView recoveredType = ViewBindings.findChildViewById(rootView, id);
      if (recoveredType == null) {
        break missingId;
      }

      id = R.id.sbHield;
      TextView sbHield = ViewBindings.findChildViewById(rootView, id);
      if (sbHield == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This lookup uses a library id from androidx.media, not one from the app's own R class.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vaccineTakeText;
      TextView vaccineTakeText = ViewBindings.findChildViewById(rootView, id);
      if (vaccineTakeText == null) {
        break missingId;
      }

      // From here the eleven extra views are required exactly like the first eighteen. A layout
      // lacking cancel, for instance, makes bind throw even though the constructor never needs it.
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.childTime;
      TextView childTime = ViewBindings.findChildViewById(rootView, id);
      if (childTime == null) {
        break missingId;
      }

      id = R.id.childTimeTip;
      TextView childTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (childTimeTip == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root type throws ClassCastException.
      LayoutDepartmentIndexDescBinding binding = new LayoutDepartmentIndexDescBinding((NestedScrollView) rootView, cBookTitle,
          cCityType, cLevelMoney, cNumber, cTimeHint, content, contentHint, divider, divider2,
          divider3, divider4, headImage, nicknameText, recoveredType, sbHield, status, time,
          vaccineTakeText);
      // These assignments must follow construction because the constructor has no parameters for
      // these fields. Dropping one leaves that field null on the returned binding.
      binding.cancel = cancel;
      binding.statusText = statusText;
      binding.timeText = timeText;
      binding.childTime = childTime;
      binding.childTimeTip = childTimeTip;
      binding.address = address;
      binding.detailText = detailText;
      binding.tagText = tagText;
      binding.hintText = hintText;
      binding.avatarImage = avatarImage;
      binding.ivCertificate = ivCertificate;
      return binding;
    }
    // Reached only through a break, so id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
