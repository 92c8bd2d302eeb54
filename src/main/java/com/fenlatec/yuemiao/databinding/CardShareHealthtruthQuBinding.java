/*
 * Binds the card_share_healthtruth_qu layout's ConstraintLayout root and twenty-three descendants
 * to final fields. The descendants are text views, nested ConstraintLayouts, image views, an
 * ImageFilterView, a Layer, a LinearLayout and two divider Views. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every child by id in a fixed order and calls
 * the constructor only when all are present; otherwise it throws a NullPointerException naming the
 * first id that was not found. A binding built by bind therefore always holds the full set of
 * views from one inflated tree.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Each field keeps the concrete widget type that bind casts to. Changing a widget's type in the
 * layout without changing the field type makes bind throw ClassCastException at that lookup.
 */
public final class CardShareHealthtruthQuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final TextView textViewD;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final ConstraintLayout layoutD;

  @NonNull
  public final ConstraintLayout layoutE;

  @NonNull
  public final ConstraintLayout layoutF;

  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewE;

  @NonNull
  public final TextView textViewF;

  @NonNull
  public final TextView textViewG;

  @NonNull
  public final TextView textViewH;

  @NonNull
  public final TextView textViewI;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Assigns the views without checking them; only bind guarantees they are non-null and come from
   * the same tree.
   */
  public CardShareHealthtruthQuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewA, @NonNull TextView textViewB, @NonNull TextView textViewC,
      @NonNull TextView textViewD, @NonNull ConstraintLayout layoutA,
      @NonNull ConstraintLayout layoutB, @NonNull ConstraintLayout layoutC,
      @NonNull ConstraintLayout layoutD, @NonNull ConstraintLayout layoutE,
      @NonNull ConstraintLayout layoutF, @NonNull ImageView imageViewA,
      @NonNull ImageView imageViewB, @NonNull ImageView imageViewC,
      @NonNull ImageFilterView imageFilterView, @NonNull Layer layer,
      @NonNull LinearLayout linearLayout, @NonNull TextView textViewE, @NonNull TextView textViewF,
      @NonNull TextView textViewG, @NonNull TextView textViewH, @NonNull TextView textViewI,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.imageFilterView = imageFilterView;
    this.layer = layer;
    this.linearLayout = linearLayout;
    this.textViewE = textViewE;
    this.textViewF = textViewF;
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.textViewI = textViewI;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShareHealthtruthQuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShareHealthtruthQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.card_share_healthtruth_qu, parent, false);
    if (attachToParent) {
      // Attaches only on request; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShareHealthtruthQuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The order of lookups decides which id the error names. For example, if both text_view_h and
    // bottom_divider are missing, the twentieth lookup (text_view_h) fails first and the message
    // names it, while bottom_divider is never checked.
    missingId: {
      id = R.id.answer_position_center;
      TextView textViewA = ViewBindings.findChildViewById(rootView, id);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.answer_position_center2;
      TextView textViewB = ViewBindings.findChildViewById(rootView, id);
      if (textViewB == null) {
        break missingId;
      }

      id = R.id.answer_position_center3;
      TextView textViewC = ViewBindings.findChildViewById(rootView, id);
      if (textViewC == null) {
        break missingId;
      }

      id = R.id.answer_position_center4;
      TextView textViewD = ViewBindings.findChildViewById(rootView, id);
      if (textViewD == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutFilter6;
      // The view with this id must be a ConstraintLayout; the lookup follows the id name, not the
      // field name layoutA.
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layoutB;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.section1;
      ConstraintLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.section2;
      ConstraintLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.card_3;
      ConstraintLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.layoutF;
      ConstraintLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.imageViewA;
      ImageView imageViewA = ViewBindings.findChildViewById(rootView, id);
      if (imageViewA == null) {
        break missingId;
      }

      id = R.id.imageViewB;
      ImageView imageViewB = ViewBindings.findChildViewById(rootView, id);
      if (imageViewB == null) {
        break missingId;
      }

      id = R.id.imageViewC;
      ImageView imageViewC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      // ImageFilterView is a subclass of ImageView, so this field also works wherever an ImageView
      // is expected.
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.layer_4;
      // A Layer is a ConstraintLayout helper that groups the views it references; it is bound like
      // any other child and must exist in the layout.
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_e;
      TextView textViewE = ViewBindings.findChildViewById(rootView, id);
      if (textViewE == null) {
        break missingId;
      }

      id = R.id.text_view_f;
      TextView textViewF = ViewBindings.findChildViewById(rootView, id);
      if (textViewF == null) {
        break missingId;
      }

      id = R.id.textViewG;
      TextView textViewG = ViewBindings.findChildViewById(rootView, id);
      if (textViewG == null) {
        break missingId;
      }

      id = R.id.text_view_h;
      TextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.text_view_i;
      TextView textViewI = ViewBindings.findChildViewById(rootView, id);
      if (textViewI == null) {
        break missingId;
      }

      id = R.id.topDivider_2;
      // Declared as a plain View, so any widget type with this id passes; only a missing view
      // fails.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-three lookups succeed, so a
      // wrong root type shows up as ClassCastException rather than the missing-view error.
      return new CardShareHealthtruthQuBinding((ConstraintLayout) rootView, textViewA, textViewB,
          textViewC, textViewD, layoutA, layoutB, layoutC, layoutD, layoutE, layoutF, imageViewA,
          imageViewB, imageViewC, imageFilterView, layer, linearLayout, textViewE, textViewF,
          textViewG, textViewH, textViewI, topDivider, bottomDivider);
    }
    // The numeric id is turned into its package:type/entry resource name so the message identifies
    // which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type used by the other
    // bindings here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
