/*
 * Binds the bottom_order layout to typed fields so callers can reach its views without repeated
 * lookups. Callers usually start at an inflate overload, which inflates the layout and passes the
 * resulting tree to bind; bind can also be called on its own for a tree inflated elsewhere. bind
 * looks up all twenty-five child views by id and calls the constructor only after every lookup
 * succeeds, so a binding built that way never holds a null field. Every field is final, so the set
 * of views a binding refers to never changes after construction.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cos.xml.R;

public final class BottomOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView textViewD;

  @NonNull
  public final TextView textViewE;

  @NonNull
  public final TextView textViewF;

  @NonNull
  public final TextView textViewG;

  @NonNull
  public final TextView textViewH;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textViewI;

  @NonNull
  public final TextView textViewJ;

  @NonNull
  public final TextView textViewK;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final TextView textViewM;

  @NonNull
  public final TextView textViewN;

  @NonNull
  public final TextView textViewO;

  @NonNull
  public final TextView textViewP;

  /**
   * Stores each view as given, with no checks. bind is the path that ensures the views are
   * non-null and all come from the same inflated tree.
   */
  public BottomOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView,
      @NonNull Barrier barrier, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull RadioButton thirdRadioButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView textViewA,
      @NonNull TextView textViewB, @NonNull TextView textViewC, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull TextView textViewD, @NonNull TextView textViewE,
      @NonNull TextView textViewF, @NonNull TextView textViewG, @NonNull TextView textViewH,
      @NonNull Button actionButton, @NonNull TextView textViewI, @NonNull TextView textViewJ,
      @NonNull TextView textViewK, @NonNull TextView textViewL, @NonNull TextView textViewM,
      @NonNull TextView textViewN, @NonNull TextView textViewO, @NonNull TextView textViewP) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.barrier = barrier;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.contentLayout = contentLayout;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.textViewD = textViewD;
    this.textViewE = textViewE;
    this.textViewF = textViewF;
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.actionButton = actionButton;
    this.textViewI = textViewI;
    this.textViewJ = textViewJ;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.textViewN = textViewN;
    this.textViewO = textViewO;
    this.textViewP = textViewP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.bottom_order, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root pointing at the inflated view
      // that bind needs. With attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so id holds the last id tried. For
    // example, if alipay and barrier exist but firstRadioButton does not, the block exits with id
    // = firstRadioButton, and the error names that view even if later ones are also missing.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.alipay;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view with
      // this id but of another type throws ClassCastException here instead of reaching the null
      // check.
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // This is the only id taken from the imported R class; every other id in this method is
      // qualified with com.fenlatec.yuemiao.R.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstRadioButton;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondRadioButton;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.thirdRadioButton;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_13;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.infoText;
      TextView textViewA = ViewBindings.findChildViewById(rootView, id);
      if (textViewA == null) {
        break missingId;
      }

      // The lookup follows the id, not the field name: whatever view carries ivAvatar must be a
      // TextView for this assignment to succeed.
      id = com.fenlatec.yuemiao.R.id.ivAvatar;
      TextView textViewB = ViewBindings.findChildViewById(rootView, id);
      if (textViewB == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewC;
      TextView textViewC = ViewBindings.findChildViewById(rootView, id);
      if (textViewC == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.top_divider;
      // Declared as a plain View, so a widget of any type with this id is accepted; only its
      // absence fails.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.line;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewD;
      TextView textViewD = ViewBindings.findChildViewById(rootView, id);
      if (textViewD == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewE;
      TextView textViewE = ViewBindings.findChildViewById(rootView, id);
      if (textViewE == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewF;
      TextView textViewF = ViewBindings.findChildViewById(rootView, id);
      if (textViewF == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.detail_layout;
      TextView textViewG = ViewBindings.findChildViewById(rootView, id);
      if (textViewG == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewH;
      TextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.actionButton_5;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewI;
      TextView textViewI = ViewBindings.findChildViewById(rootView, id);
      if (textViewI == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewJ;
      TextView textViewJ = ViewBindings.findChildViewById(rootView, id);
      if (textViewJ == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewK;
      TextView textViewK = ViewBindings.findChildViewById(rootView, id);
      if (textViewK == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewL;
      TextView textViewL = ViewBindings.findChildViewById(rootView, id);
      if (textViewL == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewM;
      TextView textViewM = ViewBindings.findChildViewById(rootView, id);
      if (textViewM == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewN;
      TextView textViewN = ViewBindings.findChildViewById(rootView, id);
      if (textViewN == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewO;
      TextView textViewO = ViewBindings.findChildViewById(rootView, id);
      if (textViewO == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textViewP;
      TextView textViewP = ViewBindings.findChildViewById(rootView, id);
      if (textViewP == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new BottomOrderBinding((ConstraintLayout) rootView, firstTextView, barrier,
          firstRadioButton, secondRadioButton, thirdRadioButton, contentLayout, textViewA,
          textViewB, textViewC, topDivider, bottomDivider, textViewD, textViewE, textViewF,
          textViewG, textViewH, actionButton, textViewI, textViewJ, textViewK, textViewL,
          textViewM, textViewN, textViewO, textViewP);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, so code that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
