/*
 * Binds the QR-code screen: a layout with title, name, hint, tip, time and code texts, a refresh
 * button, a card holding the QR image and four corner images, a spacer, footer texts, and a
 * further image and six text views. bind looks up all twenty-four children by id in a fixed order.
 * The first absent one ends the search with a NullPointerException naming its resource. When every
 * child is found, bind passes them to the constructor by position, with the root cast to
 * ConstraintLayout. The constructor stores each view in a public final field, and getRoot returns
 * that root.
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

/**
 * Every public field is final and set only by the constructor, so an instance refers to the same
 * views for its whole lifetime.
 */
public final class FragmentQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout qrcodeLayout;

  /**
   * Found under R.id.qrcode_title_text; the field name drops the qrcode prefix. nameText likewise
   * comes from R.id.qrcode_name_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final CardView qrcodeCard;

  @NonNull
  public final ImageView qrcodeImage;

  /**
   * The four corner images are separate lookups, and each must exist for bind to succeed.
   */
  @NonNull
  public final ImageView cornerLeftImage;

  @NonNull
  public final ImageView cornerRightImage;

  @NonNull
  public final ImageView cornerTopImage;

  @NonNull
  public final ImageView cornerBottomImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerHintText;

  /**
   * These seven fields use fully qualified android.widget types, which name the same classes as
   * the imported ImageView and TextView.
   */
  @NonNull
  public final android.widget.ImageView imageView44;

  /**
   * button10 through button15 are held as TextView, so any TextView subclass found under these
   * ids, Button included, fits the field type.
   */
  @NonNull
  public final android.widget.TextView button10;

  @NonNull
  public final android.widget.TextView button11;

  @NonNull
  public final android.widget.TextView button12;

  @NonNull
  public final android.widget.TextView button13;

  @NonNull
  public final android.widget.TextView button14;

  @NonNull
  public final android.widget.TextView button15;

  /**
   * Arguments are positional, and many share the TextView type. Swapping two of them in a call
   * still compiles but binds the wrong views, so the call in bind must follow this order exactly.
   */
  public FragmentQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout qrcodeLayout, @NonNull TextView titleText,
      @NonNull TextView nameText, @NonNull TextView hintText, @NonNull TextView tipText,
      @NonNull TextView timeText, @NonNull TextView codeText, @NonNull Button refreshButton,
      @NonNull CardView qrcodeCard, @NonNull ImageView qrcodeImage,
      @NonNull ImageView cornerLeftImage, @NonNull ImageView cornerRightImage,
      @NonNull ImageView cornerTopImage, @NonNull ImageView cornerBottomImage,
      @NonNull Space spacer, @NonNull TextView footerText, @NonNull TextView footerHintText, @NonNull android.widget.ImageView imageView44, @NonNull android.widget.TextView button10, @NonNull android.widget.TextView button11, @NonNull android.widget.TextView button12, @NonNull android.widget.TextView button13, @NonNull android.widget.TextView button14, @NonNull android.widget.TextView button15) {
    // The last seven fields are assigned first. The order has no effect, since each final field is
    // set exactly once before the constructor returns.
    this.imageView44 = imageView44;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.rootView = rootView;
    this.qrcodeLayout = qrcodeLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.codeText = codeText;
    this.refreshButton = refreshButton;
    this.qrcodeCard = qrcodeCard;
    this.qrcodeImage = qrcodeImage;
    this.cornerLeftImage = cornerLeftImage;
    this.cornerRightImage = cornerRightImage;
    this.cornerTopImage = cornerTopImage;
    this.cornerBottomImage = cornerBottomImage;
    this.spacer = spacer;
    this.footerText = footerText;
    this.footerHintText = footerHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.qrcode_layout;
      ConstraintLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.qrcode_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.qrcode_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException instead of breaking to the error below.
      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.qrcode_card;
      CardView qrcodeCard = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeCard == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.corner_left_image;
      ImageView cornerLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerLeftImage == null) {
        break missingId;
      }

      id = R.id.corner_right_image;
      ImageView cornerRightImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerRightImage == null) {
        break missingId;
      }

      id = R.id.corner_top_image;
      ImageView cornerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerTopImage == null) {
        break missingId;
      }

      id = R.id.corner_bottom_image;
      ImageView cornerBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomImage == null) {
        break missingId;
      }

      // A Space is looked up like any other child, so removing it from the layout makes bind fail
      // even though it draws nothing.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_hint_text;
      TextView footerHintText = ViewBindings.findChildViewById(rootView, id);
      if (footerHintText == null) {
        break missingId;
      }

      // These lookups use the fully qualified R class, which is the same class as the imported R,
      // so the ids resolve the same way.
      id = com.fenlatec.yuemiao.R.id.imageView44;
      android.widget.ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button10;
      android.widget.TextView button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button11;
      android.widget.TextView button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button12;
      android.widget.TextView button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button13;
      android.widget.TextView button13 = ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button14;
      android.widget.TextView button14 = ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button15;
      android.widget.TextView button15 = ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root is never checked by id, only
      // cast, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentQrcodeBinding((ConstraintLayout) rootView, qrcodeLayout, titleText,
          nameText, hintText, tipText, timeText, codeText, refreshButton, qrcodeCard, qrcodeImage,
          cornerLeftImage, cornerRightImage, cornerTopImage, cornerBottomImage, spacer, footerText,
          footerHintText, imageView44, button10, button11, button12, button13, button14, button15);
    }
    // Worked case: if button12 is absent, the first twenty lookups pass and the block breaks at
    // the twenty-first with id set to R.id.button12. button13 through button15 are never searched,
    // and getResourceName yields the qualified name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
