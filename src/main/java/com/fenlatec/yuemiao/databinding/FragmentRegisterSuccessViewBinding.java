/*
 * Binds the register-success layout: 37 child views are looked up by resource id, checked for
 * presence and stored in public final fields, so callers reach each widget without repeated
 * searches. Control runs one way. inflate builds the view tree, bind looks up every child in a
 * fixed order, and the constructor stores the results. If any child is missing, bind stops at the
 * first gap and throws with that id's resource name, so no binding object exists with a null
 * widget. The root of the layout must be a ConstraintLayout, because bind casts it to that type
 * before building the object.
 */
package com.fenlatec.yuemiao.databinding;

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
import androidx.legacy.v4.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once in the constructor. A binding therefore
 * describes one inflated tree for its whole life, and inflating again needs a new instance.
 */
public final class FragmentRegisterSuccessViewBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id ad_container. The adContainer field further down is a separate view, found by id
   * adContainer.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found by id ad_iv. The imageView field further down is found by id imageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  /**
   * Found by id textView3. The labelText fields do not follow id names (labelTextTwo comes from
   * emptyTitle), so check bind before using one.
   */
  @NonNull
  public final TextView labelTextOne;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView labelTextTwo;

  /**
   * Found by id primary_button, and buttonTwo by secondary_button. The primaryButton and
   * secondaryButton fields use the camel-case ids, so the two pairs are distinct views.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  /**
   * Typed as plain View, so any widget class under ids divider_5 and divider2_2 binds without a
   * cast failure.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ImageView decorImageOne;

  @NonNull
  public final ImageView decorImageTwo;

  @NonNull
  public final ImageView decorImageThree;

  @NonNull
  public final ImageView decorImageFour;

  @NonNull
  public final ImageView decorImageFive;

  @NonNull
  public final ImageView decorImageSix;

  @NonNull
  public final ImageView decorImageSeven;

  @NonNull
  public final ImageView decorImageEight;

  /**
   * Found by id spacer_2.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ImageView decorImageNine;

  @NonNull
  public final TextView labelTextThree;

  @NonNull
  public final TextView labelTextFour;

  @NonNull
  public final TextView labelTextFive;

  @NonNull
  public final TextView labelTextSix;

  @NonNull
  public final TextView labelTextSeven;

  @NonNull
  public final TextView labelTextEight;

  @NonNull
  public final TextView labelTextNine;

  @NonNull
  public final TextView labelTextTen;

  @NonNull
  public final TextView labelTextEleven;

  /**
   * This field and the seven after it are each found by an id spelled the same as the field.
   */
  @NonNull
  public final android.widget.TextView bean;

  @NonNull
  public final android.widget.TextView labelText4;

  @NonNull
  public final android.widget.ImageView decorImage2;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout adContainer;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView tvRecommend;

  /**
   * Arguments are taken by position, and the shown code calls this only from bind. Many parameters
   * share a type, such as eleven TextView labels. Swapping two of them still compiles but binds
   * the wrong widget, so keep this list in the same order as the call in bind.
   */
  public FragmentRegisterSuccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image, @NonNull CardView card,
      @NonNull TextView labelTextOne, @NonNull ConstraintLayout bottom,
      @NonNull TextView labelTextTwo, @NonNull Button buttonOne, @NonNull Button buttonTwo,
      @NonNull View viewOne, @NonNull View viewTwo, @NonNull ImageView decorImageOne,
      @NonNull ImageView decorImageTwo, @NonNull ImageView decorImageThree,
      @NonNull ImageView decorImageFour, @NonNull ImageView decorImageFive,
      @NonNull ImageView decorImageSix, @NonNull ImageView decorImageSeven,
      @NonNull ImageView decorImageEight, @NonNull Space space, @NonNull ImageView decorImageNine,
      @NonNull TextView labelTextThree, @NonNull TextView labelTextFour,
      @NonNull TextView labelTextFive, @NonNull TextView labelTextSix,
      @NonNull TextView labelTextSeven, @NonNull TextView labelTextEight,
      @NonNull TextView labelTextNine, @NonNull TextView labelTextTen,
      @NonNull TextView labelTextEleven, @NonNull android.widget.TextView bean, @NonNull android.widget.TextView labelText4, @NonNull android.widget.ImageView decorImage2, @NonNull android.widget.Button primaryButton, @NonNull android.widget.Button secondaryButton, @NonNull androidx.constraintlayout.widget.ConstraintLayout adContainer, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView tvRecommend) {
    // Assignment order has no effect. Each final field must be assigned exactly once here, or the
    // class does not compile.
    this.bean = bean;
    this.labelText4 = labelText4;
    this.decorImage2 = decorImage2;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.tvRecommend = tvRecommend;
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.card = card;
    this.labelTextOne = labelTextOne;
    this.bottom = bottom;
    this.labelTextTwo = labelTextTwo;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.decorImageOne = decorImageOne;
    this.decorImageTwo = decorImageTwo;
    this.decorImageThree = decorImageThree;
    this.decorImageFour = decorImageFour;
    this.decorImageFive = decorImageFive;
    this.decorImageSix = decorImageSix;
    this.decorImageSeven = decorImageSeven;
    this.decorImageEight = decorImageEight;
    this.space = space;
    this.decorImageNine = decorImageNine;
    this.labelTextThree = labelTextThree;
    this.labelTextFour = labelTextFour;
    this.labelTextFive = labelTextFive;
    this.labelTextSix = labelTextSix;
    this.labelTextSeven = labelTextSeven;
    this.labelTextEight = labelTextEight;
    this.labelTextNine = labelTextNine;
    this.labelTextTen = labelTextTen;
    this.labelTextEleven = labelTextEleven;
  }

  /**
   * Returns the root held from bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes have no parent to resolve
   * against and are not applied. The returned tree is attached to nothing.
   */
  @NonNull
  public static FragmentRegisterSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentRegisterSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With false, LayoutInflater returns the layout's own root rather than
    // the parent, and bind needs that root to search under. Passing parent still lets the root's
    // layout params be generated for that parent type.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.fragment_register_success_view, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated tree while still
    // adding it to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here, and when attachToParent was true the tree has already been added to the
    // parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error code
    // below, with id still holding the lookup that failed. Example: if cardView is missing, id is
    // set to R.id.cardView, the check breaks out, and the later lookups never run. The message
    // then ends with a name of the form package:id/cardView.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants by id. If the root is not a
      // ViewGroup it returns null, so the first check fails and ad_container is reported.
      id = com.fenlatec.yuemiao.R.id.ad_container;
      // The lookup's generic return type is cast on assignment. A view that exists under this id
      // but has another class throws ClassCastException here, not the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ad_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardView;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView3;
      TextView labelTextOne = ViewBindings.findChildViewById(rootView, id);
      if (labelTextOne == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.emptyTitle;
      TextView labelTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTextTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.primary_button;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondary_button;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_5;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider2_2;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.predefinedIcon10;
      ImageView decorImageOne = ViewBindings.findChildViewById(rootView, id);
      if (decorImageOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_first;
      ImageView decorImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (decorImageTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_second;
      ImageView decorImageThree = ViewBindings.findChildViewById(rootView, id);
      if (decorImageThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconThird;
      ImageView decorImageFour = ViewBindings.findChildViewById(rootView, id);
      if (decorImageFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageStatus;
      ImageView decorImageFive = ViewBindings.findChildViewById(rootView, id);
      if (decorImageFive == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageBlood;
      ImageView decorImageSix = ViewBindings.findChildViewById(rootView, id);
      if (decorImageSix == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon2_3;
      ImageView decorImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (decorImageSeven == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_fourth;
      ImageView decorImageEight = ViewBindings.findChildViewById(rootView, id);
      if (decorImageEight == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.spacer_2;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.actionButton_6;
      ImageView decorImageNine = ViewBindings.findChildViewById(rootView, id);
      if (decorImageNine == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textBloodLeftTime;
      TextView labelTextThree = ViewBindings.findChildViewById(rootView, id);
      if (labelTextThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_15;
      TextView labelTextFour = ViewBindings.findChildViewById(rootView, id);
      if (labelTextFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.second_text;
      TextView labelTextFive = ViewBindings.findChildViewById(rootView, id);
      if (labelTextFive == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.third_text;
      TextView labelTextSix = ViewBindings.findChildViewById(rootView, id);
      if (labelTextSix == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subtitleText_3;
      TextView labelTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelTextSeven == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.detailText_2;
      TextView labelTextEight = ViewBindings.findChildViewById(rootView, id);
      if (labelTextEight == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_19;
      TextView labelTextNine = ViewBindings.findChildViewById(rootView, id);
      if (labelTextNine == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.sixthText;
      TextView labelTextTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTextTen == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.seventhText;
      TextView labelTextEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelTextEleven == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bean;
      android.widget.TextView bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelText4;
      android.widget.TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.decorImage2;
      android.widget.ImageView decorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (decorImage2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.primaryButton;
      android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondaryButton;
      android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.adContainer;
      androidx.constraintlayout.widget.ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvRecommend;
      android.widget.TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Cast to ConstraintLayout after every lookup has succeeded. A root of another class throws
      // ClassCastException at this point. The argument order must match the constructor's
      // parameter list exactly.
      return new FragmentRegisterSuccessViewBinding((ConstraintLayout) rootView, constraintLayout,
          image, card, labelTextOne, bottom, labelTextTwo, buttonOne, buttonTwo, viewOne, viewTwo,
          decorImageOne, decorImageTwo, decorImageThree, decorImageFour, decorImageFive,
          decorImageSix, decorImageSeven, decorImageEight, space, decorImageNine, labelTextThree,
          labelTextFour, labelTextFive, labelTextSix, labelTextSeven, labelTextEight, labelTextNine,
          labelTextTen, labelTextEleven, bean, labelText4, decorImage2, primaryButton, secondaryButton, adContainer, imageView, tvRecommend);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
