/*
 * Binds an inflated card layout to typed fields so callers can reach its child views without
 * repeated lookups. The static bind method looks up each child by resource ID below the given
 * root, in a fixed order, and builds the binding only when every lookup succeeds. A failed lookup
 * ends the search at once and throws an exception naming the ID that failed. The binding keeps no
 * state beyond the final view references, so one instance per inflated view tree is enough.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the card's views; every field is public and final and is set once by the
 * constructor.
 */
public final class ComposeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLayer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View foregroundLayer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView iconPlus;

  @NonNull
  public final ImageView iconShare;

  /**
   * Unlike the other icon fields, this one is a ComposeView, so its content is set from Compose
   * code rather than by assigning a drawable.
   */
  @NonNull
  public final ComposeView iconStar;

  @NonNull
  public final ImageView iconStats;

  /**
   * A Space draws nothing; it is bound only so callers can read or change its size or visibility.
   */
  @NonNull
  public final Space limitSpace;

  @NonNull
  public final ImageView limitStar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsg4;

  public ComposeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLayer, @NonNull ImageView avatar, @NonNull CardView card,
      @NonNull Button confirmButton, @NonNull Button dismissButton, @NonNull View divider,
      @NonNull View foregroundLayer, @NonNull ImageView icon, @NonNull ImageView iconPlay,
      @NonNull ImageView iconPlus, @NonNull ImageView iconShare, @NonNull ComposeView iconStar,
      @NonNull ImageView iconStats, @NonNull Space limitSpace, @NonNull ImageView limitStar,
      @NonNull TextView subTitle, @NonNull TextView tv7, @NonNull TextView tvMsg,
      @NonNull TextView tvMsg1, @NonNull TextView tvMsg2, @NonNull TextView tvMsg3,
      @NonNull TextView tvMsg4) {
    this.rootView = rootView;
    this.backgroundLayer = backgroundLayer;
    this.avatar = avatar;
    this.card = card;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.foregroundLayer = foregroundLayer;
    this.icon = icon;
    this.iconPlay = iconPlay;
    this.iconPlus = iconPlus;
    this.iconShare = iconShare;
    this.iconStar = iconStar;
    this.iconStats = iconStats;
    this.limitSpace = limitSpace;
    this.limitStar = limitStar;
    this.subTitle = subTitle;
    this.tv7 = tv7;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsg4 = tvMsg4;
  }

  /**
   * Returns the root held since bind, so the root and the child fields always come from the same
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast rather than returning a partial binding: either all child views are found or a
   * NullPointerException is thrown.
   */
  @NonNull
  public static ComposeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still set to the lookup that
    // failed, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.action_wikiFragment_to_messageFragment;
      // findChildViewById is generic, so the declared local type picks the expected class; a view
      // with this ID but of another class fails with a ClassCastException here, not with the
      // missing-view message. The search covers views below rootView but not rootView itself.
      ConstraintLayout backgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayer == null) {
        break missingId;
      }

      id = R.id.actionbarLayoutId;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.alipay;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      View foregroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayer == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iconPlus;
      ImageView iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      // Stored in the iconStar field even though the ID looked up is R.id.titleText_8; field names
      // and ID names differ in several lookups here, so match by ID when editing the layout.
      ComposeView iconStar = ViewBindings.findChildViewById(rootView, id);
      if (iconStar == null) {
        break missingId;
      }

      id = R.id.iconStats;
      ImageView iconStats = ViewBindings.findChildViewById(rootView, id);
      if (iconStats == null) {
        break missingId;
      }

      id = R.id.limitSpace;
      Space limitSpace = ViewBindings.findChildViewById(rootView, id);
      if (limitSpace == null) {
        break missingId;
      }

      id = R.id.limitStar;
      ImageView limitStar = ViewBindings.findChildViewById(rootView, id);
      if (limitStar == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tvMsg4;
      TextView tvMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg4 == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast assumes the root of the layout
      // is a ConstraintLayout; any other root type throws a ClassCastException here.
      return new ComposeCardBinding((ConstraintLayout) rootView, backgroundLayer, avatar, card,
          confirmButton, dismissButton, divider, foregroundLayer, icon, iconPlay, iconPlus,
          iconShare, iconStar, iconStats, limitSpace, limitStar, subTitle, tv7, tvMsg, tvMsg1,
          tvMsg2, tvMsg3, tvMsg4);
    }
    // The lookups run in a fixed order, so when several views are missing, only the first one is
    // reported. For example, if avatar and card are both absent, id still holds
    // R.id.actionbarLayoutId. getResourceName turns it into the "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
