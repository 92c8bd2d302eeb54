/*
 * Builds a typed holder for the card_share_test_result layout, which has two inner
 * ConstraintLayouts, four images, two LinearLayouts and three text views. inflate creates the tree
 * and delegates to bind. bind resolves the eleven children one after another and throws with the
 * resource name of the first missing one, so it constructs the binding only when every lookup
 * succeeded. Apart from the id values, the flow matches the other bindings in this package.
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

public final class CardShareTestResultBinding implements ViewBinding {
  /**
   * The inflated root itself, not a child; it is the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout firstInfoLayout;

  @NonNull
  public final LinearLayout secondInfoLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Takes views that are already resolved and does no lookup or null check of its own.
   */
  public CardShareTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout firstInfoLayout, @NonNull LinearLayout secondInfoLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.headerLayout = headerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstInfoLayout = firstInfoLayout;
    this.secondInfoLayout = secondInfoLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShareTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShareTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, so the inflater never attaches the root; attachToParent is honoured
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.card_share_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShareTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each check below breaks out of this label on null, so later lookups never run once one view
    // is missing.
    missingId: {
      id = R.id.imageThree;
      // bodyLayout receives the view with id imageThree, and headerLayout below gets the one with
      // id layoutTwo; the id line, not the field name, sets each pairing.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.firstImage_4;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage_4;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage_2;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The id linearLayout is also the id the hpv success card uses for its info layout; each
      // binding looks it up only inside its own root.
      LinearLayout firstInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoLayout == null) {
        break missingId;
      }

      id = R.id.secondInfoLayout;
      LinearLayout secondInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText_2;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new CardShareTestResultBinding((ConstraintLayout) rootView, bodyLayout, headerLayout,
          firstImage, secondImage, thirdImage, fourthImage, firstInfoLayout, secondInfoLayout,
          firstText, secondText, thirdText);
    }
    // getResourceName turns the last id that was set into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
