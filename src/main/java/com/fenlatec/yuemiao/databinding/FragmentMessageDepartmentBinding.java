/*
 * Binds the views of a department message layout: an action button, an inner content layout, two
 * images, a list and three text views under a ConstraintLayout root. bind looks them up by id in
 * field order, stops at the first missing one and reports its resource name in a
 * NullPointerException. Otherwise it builds the binding with every view present, and getRoot hands
 * back the root view.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentMessageDepartmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Filled from the view with id R.id.homeIcon; because the lookup result is assigned to a
   * RecyclerView variable, a view of another type under that id fails with a ClassCastException at
   * the assignment.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Stores the arguments unchanged; only bind guarantees they were all found in the layout.
   */
  public FragmentMessageDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageSecond,
      @NonNull RecyclerView recyclerView, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageSecond = imageSecond;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The first absent id in the sequence below is the one reported. If only R.id.textSecond were
   * missing, the five earlier lookups succeed, the sixth breaks out, and textThird is never looked
   * up.
   */
  @NonNull
  public static FragmentMessageDepartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.actionButton_2;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout_7;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nextArticleButtonNightMode2;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textFirst_2;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // textThird is looked up by R.id.textFirst_3, the same id that FragmentMessageBinding maps
      // to its textFirst; each binding resolves it only within its own rootView.
      id = R.id.textFirst_3;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups have passed.
      return new FragmentMessageDepartmentBinding((ConstraintLayout) rootView, imageFirst,
          actionButton, contentLayout, imageSecond, recyclerView, textFirst, textSecond, textThird);
    }
    // id still names the lookup that broke out, so the message points to the exact resource that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
