/*
 * Holds the views of the reservation-success layout. This class has only bind and no inflate
 * methods, so callers pass a view tree inflated elsewhere. bind walks a fixed list of ids in
 * order, keeps each found view in a local, and breaks out at the first absent one to report its
 * resource name in a NullPointerException. When all are present it passes them, with the root cast
 * to ConstraintLayout, to the constructor, which copies each into a final field of the same name.
 * getRoot returns that root.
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
 * A view binding class for the layout {@code layout/layout_reserve_success.xml}. Provides access to
 * all views that have ids set.
 */
public final class LayoutReserveSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id ad_iv.
   */
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  /**
   * Bound to primary_button, while btnPositive below comes from secondary_button; the field names
   * do not follow the id names.
   */
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * The inner ConstraintLayout found under contentLayout_3, a descendant distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView subTitle;

  /**
   * Typed as plain View, so any view class carrying divider_5 satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * ivText1 through ivText5 come, in that order, from predefinedIcon10, icon_first, icon_second,
   * iconThird and icon_fourth.
   */
  @NonNull
  public final ImageView ivText1;

  @NonNull
  public final ImageView ivText2;

  @NonNull
  public final ImageView ivText3;

  @NonNull
  public final ImageView ivText4;

  @NonNull
  public final ImageView ivText5;

  /**
   * The Space found under spacer_2; it is required like every other view here, so a layout without
   * it makes bind throw.
   */
  @NonNull
  public final Space nothing;

  /**
   * tvText1 to tvText7 map in order to titleText_15, second_text, third_text, subtitleText_3,
   * detailText_2, tvText6 and titleText_19.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  /**
   * From here on the fields spell out the android.widget types, which are the same classes as the
   * imported ones; each is looked up under the id of its own name.
   */
  @NonNull
  public final android.widget.TextView bean;

  @NonNull
  public final android.widget.TextView comfirmBean;

  @NonNull
  public final android.widget.TextView fifthText;

  @NonNull
  public final android.widget.Button firstButton;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.Button secondButton;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView tvRecommend;

  /**
   * Arguments must arrive in the order bind passes them; most parameters are TextView or
   * ImageView, so a swap compiles and silently binds the wrong view to a field.
   */
  public LayoutReserveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIv, @NonNull CardView cardView, @NonNull TextView title,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ConstraintLayout parent,
      @NonNull TextView subTitle, @NonNull View divider, @NonNull ImageView ivText1,
      @NonNull ImageView ivText2, @NonNull ImageView ivText3, @NonNull ImageView ivText4,
      @NonNull ImageView ivText5, @NonNull Space nothing, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvText6, @NonNull TextView tvText7, @NonNull android.widget.TextView bean, @NonNull android.widget.TextView comfirmBean, @NonNull android.widget.TextView fifthText, @NonNull android.widget.Button firstButton, @NonNull android.widget.TextView firstText, @NonNull android.widget.ImageView iconImage, @NonNull android.widget.Button secondButton, @NonNull android.widget.ImageView secondImage, @NonNull android.widget.TextView secondText, @NonNull android.widget.TextView thirdText, @NonNull android.widget.TextView tvRecommend) {
    // Assignment order has no effect: each final field is set exactly once and the constructor
    // does nothing else.
    this.bean = bean;
    this.comfirmBean = comfirmBean;
    this.fifthText = fifthText;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondButton = secondButton;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.tvRecommend = tvRecommend;
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.cardView = cardView;
    this.title = title;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.parent = parent;
    this.subTitle = subTitle;
    this.divider = divider;
    this.ivText1 = ivText1;
    this.ivText2 = ivText2;
    this.ivText3 = ivText3;
    this.ivText4 = ivText4;
    this.ivText5 = ivText5;
    this.nothing = nothing;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReserveSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and identifies
    // the missing view.
    int id;
    missingId: {
      id = R.id.ad_iv;
      // findChildViewById looks only below rootView, and the generic result is cast here, so a
      // view of the wrong class under ad_iv throws ClassCastException rather than breaking out.
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several ids are absent only the earliest one
      // is reported.
      id = R.id.primary_button;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.contentLayout_3;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.predefinedIcon10;
      ImageView ivText1 = ViewBindings.findChildViewById(rootView, id);
      if (ivText1 == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView ivText2 = ViewBindings.findChildViewById(rootView, id);
      if (ivText2 == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView ivText3 = ViewBindings.findChildViewById(rootView, id);
      if (ivText3 == null) {
        break missingId;
      }

      id = R.id.iconThird;
      ImageView ivText4 = ViewBindings.findChildViewById(rootView, id);
      if (ivText4 == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      ImageView ivText5 = ViewBindings.findChildViewById(rootView, id);
      if (ivText5 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      Space nothing = ViewBindings.findChildViewById(rootView, id);
      if (nothing == null) {
        break missingId;
      }

      id = R.id.titleText_15;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.subtitleText_3;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.detailText_2;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.titleText_19;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      // These lookups name com.fenlatec.yuemiao.R in full; it is the same class as the imported R,
      // so the ids are identical.
      id = com.fenlatec.yuemiao.R.id.bean;
      android.widget.TextView bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.comfirmBean;
      android.widget.TextView comfirmBean = ViewBindings.findChildViewById(rootView, id);
      if (comfirmBean == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.fifthText;
      android.widget.TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstButton;
      android.widget.Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstText;
      android.widget.TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconImage;
      android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondButton;
      android.widget.Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondImage;
      android.widget.ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondText;
      android.widget.TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.thirdText;
      android.widget.TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvRecommend;
      android.widget.TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayoutReserveSuccessBinding((ConstraintLayout) rootView, iconIv, cardView, title,
          btnNegative, btnPositive, parent, subTitle, divider, ivText1, ivText2, ivText3, ivText4,
          ivText5, nothing, tvText1, tvText2, tvText3, tvText4, tvText5, tvText6, tvText7, bean, comfirmBean, fifthText, firstButton, firstText, iconImage, secondButton, secondImage, secondText, thirdText, tvRecommend);
    }
    // After a break, id holds the value set just before the failed lookup. For example, a tree
    // that has every earlier view but lacks spacer_2 yields a message ending in id/spacer_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
