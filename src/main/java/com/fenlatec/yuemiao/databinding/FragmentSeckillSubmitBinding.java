/*
 * Binds an already inflated layout to typed public final fields. The static bind method looks up
 * each required child view by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming that id's resource. When all are found, the root is cast to
 * CoordinatorLayout and passed with the children to the constructor, which only stores them.
 * Besides text and image views, the layout holds two RecyclerViews, a NestedScrollView, an
 * X5WebView and a nested HomeToolbarBinding for the toolbar_2 view. The constructor's parameter
 * order differs from the field order, and bind's call follows the constructor.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenlatec.yuemiao.R;
import com.ycbjie.webviewlib.view.X5WebView;

public final class FragmentSeckillSubmitBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to CoordinatorLayout. It is also the view under which every child
   * lookup searches.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This field and the nine after it are declared first but come last in both the constructor and
   * bind's lookups. Their place here says nothing about when they are resolved.
   */
  @NonNull
  public final TextView detailTextOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView valueTextThree;

  @NonNull
  public final TextView valueTextOne;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView bottomTextOne;

  /**
   * Typed as plain View, like firstCard below, so its lookup accepts any widget under its id and
   * no type check can fail for it.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View firstCard;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MaterialCardView orderCard;

  @NonNull
  public final MaterialCardView orderSuccessCard;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView coupon;

  /**
   * The five dividers are plain Views, so any view type under their ids satisfies the lookups.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView iconMap;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView mark1;

  @NonNull
  public final TextView mark2;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout order;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final RecyclerView orderCommitList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xgMsg;

  @NonNull
  public final TextView xgParameter;

  @NonNull
  public final TextView xgParameterKey;

  @NonNull
  public final TextView xgParameterKey2;

  @NonNull
  public final TextView xgParameterValue;

  @NonNull
  public final TextView xgParameterValue2;

  @NonNull
  public final TextView xzText;

  @NonNull
  public final TextView yyzt;

  @NonNull
  public final TextView zhinan;

  /**
   * Nested binding built from the toolbar_2 view. Callers reach the toolbar's contents through it
   * rather than through separate lookups here.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as X5WebView from the imported webviewlib package. If the layout puts another view type
   * under webView_2, the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Stores each argument without checks. After rootView the parameters start at bottom and end
   * with the ten views from detailTextOne to labelOne. bind passes arguments positionally in
   * exactly this order, and because most are TextView, a swapped pair still compiles and silently
   * binds the wrong views.
   */
  public FragmentSeckillSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button confirm,
      @NonNull MaterialCardView orderCard, @NonNull MaterialCardView orderSuccessCard,
      @NonNull TextView count, @NonNull TextView feeText, @NonNull TextView textView1,
      @NonNull ImageView coupon, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView gender,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView iconMap, @NonNull ImageView iconTime,
      @NonNull TextView mark1, @NonNull TextView mark2, @NonNull NestedScrollView nsv,
      @NonNull ConstraintLayout order, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull RecyclerView orderCommitList, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView xgMsg, @NonNull TextView xgParameter,
      @NonNull TextView xgParameterKey, @NonNull TextView xgParameterKey2,
      @NonNull TextView xgParameterValue, @NonNull TextView xgParameterValue2,
      @NonNull TextView xzText, @NonNull TextView yyzt, @NonNull TextView zhinan,
      @NonNull HomeToolbarBinding toolbar, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull X5WebView webView, @NonNull TextView detailTextOne, @NonNull TextView labelTwo, @NonNull TextView valueTextThree, @NonNull TextView valueTextOne, @NonNull TextView countText, @NonNull TextView priceText, @NonNull TextView bottomTextOne, @NonNull View bottomLayout, @NonNull View firstCard, @NonNull TextView labelOne) {
    // The order of these assignments has no effect: each final field is set exactly once here, and
    // nothing reads them during construction.
    this.detailTextOne = detailTextOne;
    this.labelTwo = labelTwo;
    this.valueTextThree = valueTextThree;
    this.valueTextOne = valueTextOne;
    this.countText = countText;
    this.priceText = priceText;
    this.bottomTextOne = bottomTextOne;
    this.bottomLayout = bottomLayout;
    this.firstCard = firstCard;
    this.labelOne = labelOne;
    this.rootView = rootView;
    this.bottom = bottom;
    this.confirm = confirm;
    this.orderCard = orderCard;
    this.orderSuccessCard = orderSuccessCard;
    this.count = count;
    this.feeText = feeText;
    this.textView1 = textView1;
    this.coupon = coupon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.gender = gender;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.iconMap = iconMap;
    this.iconTime = iconTime;
    this.mark1 = mark1;
    this.mark2 = mark2;
    this.nsv = nsv;
    this.order = order;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.orderCommitList = orderCommitList;
    this.recyclerView = recyclerView;
    this.title = title;
    this.xgMsg = xgMsg;
    this.xgParameter = xgParameter;
    this.xgParameterKey = xgParameterKey;
    this.xgParameterKey2 = xgParameterKey2;
    this.xgParameterValue = xgParameterValue;
    this.xgParameterValue2 = xgParameterValue2;
    this.xzText = xzText;
    this.yyzt = yyzt;
    this.zhinan = zhinan;
    this.toolbar = toolbar;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.webView = webView;
  }

  /**
   * Expects the inflated root of this layout and inflates nothing itself. Each lookup uses
   * ViewBindings.findChildViewById, whose generic result is cast to the declared local type at the
   * assignment.
   */
  @NonNull
  public static FragmentSeckillSubmitBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup and jumps past the return to the exception at the
    // end. For example, if the bottom view exists but button_5 does not, the message names
    // button_5 even when later views are also missing.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // confirm is found under button_5. If that id belongs to a view that is not a Button, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.button_5;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.orderCard;
      MaterialCardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      // orderSuccessCard is bound to the id cardVaccine, and count below to priceLayout. Search
      // the layout by the ids in this method, not by the field names.
      id = R.id.cardVaccine;
      MaterialCardView orderSuccessCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessCard == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // feeText is bound to durationText, while xgParameter further down is bound to fee_text. The
      // view with the fee_text id is therefore reached through xgParameter.
      id = R.id.durationText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.inputField;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // divider1 comes from divider_4, while divider4 comes from divider4. These are two distinct
      // ids, so editing one view in the layout does not affect the other field.
      id = R.id.divider_4;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // icon2 is bound to icon2_2 and icon3 to icon1_2, so the id suffixes do not follow the field
      // numbering.
      id = R.id.icon2_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon1_2;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.imageCovid;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.view2_3;
      ImageView iconMap = ViewBindings.findChildViewById(rootView, id);
      if (iconMap == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.scrollView_4;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.viewExpandable68;
      ConstraintLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.textViewI;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // orderCommitList comes from recyclerView1 and recyclerView from recyclerView2. No adapter
      // or layout manager is set in this class, so callers configure both lists.
      id = R.id.recyclerView1;
      RecyclerView orderCommitList = ViewBindings.findChildViewById(rootView, id);
      if (orderCommitList == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2_3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xgMsg;
      TextView xgMsg = ViewBindings.findChildViewById(rootView, id);
      if (xgMsg == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView xgParameter = ViewBindings.findChildViewById(rootView, id);
      if (xgParameter == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView xgParameterKey = ViewBindings.findChildViewById(rootView, id);
      if (xgParameterKey == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView xgParameterKey2 = ViewBindings.findChildViewById(rootView, id);
      if (xgParameterKey2 == null) {
        break missingId;
      }

      id = R.id.text_view18;
      TextView xgParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (xgParameterValue == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView xgParameterValue2 = ViewBindings.findChildViewById(rootView, id);
      if (xgParameterValue2 == null) {
        break missingId;
      }

      id = R.id.emptyText_4;
      TextView xzText = ViewBindings.findChildViewById(rootView, id);
      if (xzText == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView yyzt = ViewBindings.findChildViewById(rootView, id);
      if (yyzt == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView zhinan = ViewBindings.findChildViewById(rootView, id);
      if (zhinan == null) {
        break missingId;
      }

      // This lookup sits mid-sequence, so HomeToolbarBinding.bind runs before the remaining
      // lookups. If a later view is missing, the toolbar binding already built is discarded along
      // with everything else.
      id = R.id.toolbar_2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is found. Nothing here catches its exceptions, so they
      // leave bind directly.
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      id = R.id.textView21;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.noteText_2;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.webView_2;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // These ids use the fully qualified com.fenlatec.yuemiao.R, the same class as the imported
      // R, so they resolve exactly like the ids above.
      id = com.fenlatec.yuemiao.R.id.detailTextOne;
      TextView detailTextOne = ViewBindings.findChildViewById(rootView, id);
      if (detailTextOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.valueTextThree;
      TextView valueTextThree = ViewBindings.findChildViewById(rootView, id);
      if (valueTextThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.valueTextOne;
      TextView valueTextOne = ViewBindings.findChildViewById(rootView, id);
      if (valueTextOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomTextOne;
      TextView bottomTextOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextOne == null) {
        break missingId;
      }

      // Looked up as plain View, so, as with firstCard below, only absence can fail this step.
      id = com.fenlatec.yuemiao.R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstCard;
      View firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup succeeds, so a root of the
      // wrong type surfaces here as ClassCastException. Arguments follow the constructor's order,
      // with the ten trailing views last.
      return new FragmentSeckillSubmitBinding((CoordinatorLayout) rootView, bottom, confirm,
          orderCard, orderSuccessCard, count, feeText, textView1, coupon, divider1, divider2,
          divider3, divider4, divider5, textView2, textView3, gender, icon1, icon2, icon3, icon4,
          iconMap, iconTime, mark1, mark2, nsv, order, tip1, tip2, orderCommitList, recyclerView,
          title, xgMsg, xgParameter, xgParameterKey, xgParameterKey2, xgParameterValue,
          xgParameterValue2, xzText, yyzt, zhinan, binding_toolbar, textView4, textView5,
          textView6, webView, detailTextOne, labelTwo, valueTextThree, valueTextOne, countText, priceText, bottomTextOne, bottomLayout, firstCard, labelOne);
    }
    // Reached only through a break. getResourceName converts the id left by the failed lookup into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the ViewBinding return type so callers get the CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
