/*
 * Holds forty child views of a layout that combines cards, eight radio buttons in a radio group,
 * two text inputs, a RecyclerView, a Layer helper and many labels, all under a ConstraintLayout
 * root the caller has already inflated. bind walks the ids in one fixed sequence, each lookup
 * typed to the field it fills, and leaves through a labeled block to a NullPointerException naming
 * the first id it could not find. Only when all forty succeed does it call the constructor, which
 * copies each argument to a public final field; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.R;

public final class SortFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, so a plain Button at id applyButton fails the cast in bind.
   */
  @NonNull
  public final MaterialButton applyButton;

  /**
   * Read from id card. Being a plain CardView field, it also accepts a MaterialCardView, which
   * extends CardView.
   */
  @NonNull
  public final CardView topCard;

  /**
   * Read from id dateCard and must be a MaterialCardView, a narrower type than the two CardView
   * fields beside it.
   */
  @NonNull
  public final MaterialCardView filterCard;

  /**
   * Read from id first_card.
   */
  @NonNull
  public final CardView bottomCard;

  /**
   * radioButton1 to radioButton8 are fetched by ids of the same names in numeric order, so the
   * lowest-numbered missing button is the one reported.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  /**
   * An inner ConstraintLayout found by id contentLayout_11, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Read from id divider_2 and typed as plain View, as are separatorTop and separatorBottom, so a
   * view of any class passes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText minPriceInput;

  /**
   * Filled from id inputText, not from an id named after the field.
   */
  @NonNull
  public final EditText maxPriceInput;

  /**
   * Filled from id iconThree.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from id nextArticleButtonNightMode.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Filled from id dividerView_3.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView titleText;

  /**
   * The RadioGroup at id dailyMethod. bind does not check that the eight radio buttons sit inside
   * it; each button is found on its own from the root.
   */
  @NonNull
  public final RadioGroup sortGroup;

  /**
   * Found by id recyclerList as an androidx RecyclerView; bind sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * A constraintlayout Layer helper, which is itself a View, so it is found by id highlightLayer
   * like any other child.
   */
  @NonNull
  public final Layer highlightLayer;

  /**
   * The only view looked up through the imported com.youth.banner.R, by its id text; every other
   * id in bind is qualified with the app's R.
   */
  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  /**
   * textLabel3 comes from id dayTwo and textLabel11 from id label3; the other labels use ids named
   * after their fields.
   */
  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final TextView textLabel9;

  @NonNull
  public final TextView textLabel10;

  @NonNull
  public final TextView textLabel11;

  @NonNull
  public final TextView textLabel12;

  @NonNull
  public final TextView textLabel13;

  @NonNull
  public final TextView textLabel14;

  @NonNull
  public final TextView textLabel15;

  @NonNull
  public final TextView textLabel16;

  /**
   * Takes the views in the order bind finds them and stores them without checks, so a direct
   * caller must supply non-null views from one tree.
   */
  public SortFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton applyButton,
      @NonNull CardView topCard, @NonNull MaterialCardView filterCard, @NonNull CardView bottomCard,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
      @NonNull RadioButton radioButton7, @NonNull RadioButton radioButton8,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull EditText minPriceInput, @NonNull EditText maxPriceInput,
      @NonNull ImageView closeIcon, @NonNull ImageView iconView, @NonNull View separatorTop,
      @NonNull View separatorBottom, @NonNull TextView titleText, @NonNull RadioGroup sortGroup,
      @NonNull RecyclerView itemList, @NonNull Layer highlightLayer, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4,
      @NonNull TextView textLabel5, @NonNull TextView textLabel6, @NonNull TextView textLabel7,
      @NonNull TextView textLabel8, @NonNull TextView textLabel9, @NonNull TextView textLabel10,
      @NonNull TextView textLabel11, @NonNull TextView textLabel12, @NonNull TextView textLabel13,
      @NonNull TextView textLabel14, @NonNull TextView textLabel15, @NonNull TextView textLabel16) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.topCard = topCard;
    this.filterCard = filterCard;
    this.bottomCard = bottomCard;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.minPriceInput = minPriceInput;
    this.maxPriceInput = maxPriceInput;
    this.closeIcon = closeIcon;
    this.iconView = iconView;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.titleText = titleText;
    this.sortGroup = sortGroup;
    this.itemList = itemList;
    this.highlightLayer = highlightLayer;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw after the block, with id still holding the
    // lookup that failed. A later lookup never runs once an earlier one breaks.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.applyButton;
      // findChildViewById searches below the root, not the root itself, and returns null on no
      // match. A view of the wrong class fails the implicit cast to the declared local type with
      // ClassCastException, not with the missing-view exception.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.card;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dateCard;
      MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.first_card;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton7;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radioButton8;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      // A nested ConstraintLayout must carry this id even though the root is also a
      // ConstraintLayout; the root is never matched by these lookups.
      id = com.fenlatec.yuemiao.R.id.contentLayout_11;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.divider_2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.minPriceInput;
      EditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInput == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.inputText;
      EditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInput == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.iconThree;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.nextArticleButtonNightMode;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dividerView_3;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The local and field are typed RadioGroup, so the view with id dailyMethod must be one or
      // the cast fails.
      id = com.fenlatec.yuemiao.R.id.dailyMethod;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.recyclerList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.highlightLayer;
      Layer highlightLayer = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayer == null) {
        break missingId;
      }

      // R here is the imported com.youth.banner.R, so this id resolves through that class rather
      // than the app's R used by every other lookup.
      id = R.id.text;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dayTwo;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel4;
      TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel5;
      TextView textLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel6;
      TextView textLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel7;
      TextView textLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel7 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel8;
      TextView textLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel8 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel9;
      TextView textLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel9 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel10;
      TextView textLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel10 == null) {
        break missingId;
      }

      // The view with id label3 fills textLabel11, out of step with the numbered ids around it.
      id = com.fenlatec.yuemiao.R.id.label3;
      TextView textLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel11 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel12;
      TextView textLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel12 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel13;
      TextView textLabel13 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel13 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel14;
      TextView textLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel14 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel15;
      TextView textLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel15 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textLabel16;
      TextView textLabel16 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel16 == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new SortFilterBinding((ConstraintLayout) rootView, applyButton, topCard, filterCard,
          bottomCard, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
          radioButton6, radioButton7, radioButton8, contentLayout, divider, minPriceInput,
          maxPriceInput, closeIcon, iconView, separatorTop, separatorBottom, titleText, sortGroup,
          itemList, highlightLayer, textLabel1, textLabel2, textLabel3, textLabel4, textLabel5,
          textLabel6, textLabel7, textLabel8, textLabel9, textLabel10, textLabel11, textLabel12,
          textLabel13, textLabel14, textLabel15, textLabel16);
    }
    // For example, if the first twenty-nine views are present and textLabel6 is absent, the break
    // at its check leaves id equal to R.id.textLabel6, and the message ends with id/textLabel6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
