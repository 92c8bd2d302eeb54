/*
 * Holds typed references to twenty-nine views laid out inside a ConstraintLayout root: nested
 * layouts, a card, two buttons, dividers, a spacer, several images and many text fields. Both
 * inflate forms build the tree from its layout and pass the root to bind. bind runs one lookup per
 * view, in the same order the constructor takes its arguments, and either returns a new binding or
 * throws naming the first ID not found. Nothing is cached between calls, so each bind searches the
 * tree afresh and returns a fresh object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, not the root itself; the root is held separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Typed as plain View, as is divider2, so these two accept any widget under their IDs.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  /**
   * A Space draws nothing and only occupies room in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Stores the views exactly as passed without checking them; only bind enforces that every one
   * was found and has the declared type.
   */
  public DetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView avatar, @NonNull CardView card,
      @NonNull TextView titleText, @NonNull ConstraintLayout bottomBar,
      @NonNull TextView subtitle, @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull Space spacer, @NonNull ImageView badge,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9) {
    this.rootView = rootView;
    this.header = header;
    this.avatar = avatar;
    this.card = card;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.subtitle = subtitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.spacer = spacer;
    this.badge = badge;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  /**
   * Returns the root passed to the constructor; after inflate with attachToParent false, callers
   * add this view to their container themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no container layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; attaching happens by hand below, so attachToParent true with
    // a null parent throws on addView. Passing parent still lets the root's layout parameters be
    // resolved against it.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the last ID
    // tried.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.action_wikiFragment_to_messageFragment;
      // findChildViewById returns whatever type the receiving local declares, so a view under this
      // ID that is not a ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.actionbarLayoutId;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.alipay;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.app_key;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.title_2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirmButton;
      // Buttons are looked up like any other view; no click listeners are attached here, so
      // callers set them on primaryButton and secondaryButton.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dismissButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_3;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.editText;
      // Only absence fails this check; being typed View, it never causes a cast error whatever
      // widget holds the ID.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_3;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconPlay;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconPlus;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconShare;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconStats;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.limitSpace;
      // Cast to Space, so a different widget under this ID throws ClassCastException rather than
      // the missing-view exception.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.limitStar;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If all twenty views through badge are found but this one
      // is absent, the break happens here, text2 to text9 are never searched, and the message
      // names this ID.
      id = com.fenlatec.yuemiao.R.id.text1_2;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.sub_title;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tv7;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvMsg;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvMsg1;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvMsg2;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text7_2;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvMsg3;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvMsg4;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here even after all twenty-nine lookups succeed.
      return new DetailCardBinding((ConstraintLayout) rootView, header, avatar, card, titleText,
          bottomBar, subtitle, primaryButton, secondaryButton, divider1, divider2, icon1, icon2,
          icon3, icon4, icon5, icon6, icon7, icon8, spacer, badge, text1, text2, text3, text4, text5,
          text6, text7, text8, text9);
    }
    // getResourceName expands the numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
