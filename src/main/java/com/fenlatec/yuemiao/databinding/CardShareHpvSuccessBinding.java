/*
 * Turns the card_share_hpv_success layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up twelve children by id in
 * a fixed order and stops at the first one that is absent, throwing an exception that names it;
 * otherwise it hands the root and all twelve to the constructor. The fields are final, so a
 * binding keeps the views found when it was made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class CardShareHpvSuccessBinding implements ViewBinding {
  /**
   * Always the root passed to bind, cast there to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public CardShareHpvSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView bodyText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShareHpvSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to create layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShareHpvSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root for that container without
    // adding it; adding happens only in the step below.
    View root = inflater.inflate(R.layout.card_share_hpv_success, parent, false);
    // Setting attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShareHpvSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break leaves this block before the return and lands on the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.guideClose;
      // The id on each lookup line, not the field name, decides which view a field receives; here
      // firstImage is the view with id guideClose.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage_3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameText_5;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.titleText_18;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.subtitleText_8;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText_20;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new CardShareHpvSuccessBinding((ConstraintLayout) rootView, cardLayout, firstImage,
          secondImage, thirdImage, fourthImage, infoLayout, nameText, dateText, bodyText,
          subtitleText, titleText, captionText);
    }
    // Example: if cardLayout is found but guideClose is absent, id is R.id.guideClose here, and
    // the message ends in a name such as com.fenlatec.yuemiao:id/guideClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
