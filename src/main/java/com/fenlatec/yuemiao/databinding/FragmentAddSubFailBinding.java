/*
 * Binds a ConstraintLayout-rooted layout with a card, two buttons, four icons, a spacer and three
 * texts. bind looks up the eleven children in a fixed order, stopping at the first missing one
 * with a NullPointerException that names its id; otherwise the constructor stores every view
 * together with the root. The binding holds no other state, and getRoot hands back the root
 * unchanged.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentAddSubFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Stores the arguments unchanged; nothing here checks for null, so a binding built directly
   * instead of through bind can hold null fields.
   */
  public FragmentAddSubFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull ImageView iconFourth, @NonNull Space spacer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs eleven lookups below rootView; for example, when only the spacer is missing, the seven
   * lookups before it succeed and the exception names spacer_2.
   */
  @NonNull
  public static FragmentAddSubFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cardView id must resolve to a CardView in this layout, while the cancellation binding
      // looks up the same id as an ImageView, so the view carrying that id differs in type between
      // the two layouts.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThird;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      // Space is a view that takes up room in the layout without drawing anything; it is still
      // required here, and its absence aborts bind like any other.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleText_15;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_3;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText_2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found, so a wrong
      // root type surfaces only once all lookups pass.
      return new FragmentAddSubFailBinding((ConstraintLayout) rootView, cardView, primaryButton,
          secondaryButton, iconFirst, iconSecond, iconThird, iconFourth, spacer, titleText,
          subtitleText, detailText);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
