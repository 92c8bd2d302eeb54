/*
 * Wraps an already inflated form tree; bind is the only factory, so the caller must supply a root
 * whose descendants hold all twelve required views. bind fetches them in a fixed order, stops and
 * throws at the first absent one, and otherwise hands every view plus the root to the constructor.
 * The constructor keeps them as public final fields that callers read directly or through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditText2;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id ad1_container, which must be a CustomEditText2 or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText2 inputField1;

  /**
   * A nested ConstraintLayout found by id contentLayout, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomEditText2 inputField2;

  @NonNull
  public final CustomEditText2 inputField3;

  @NonNull
  public final CustomEditText2 inputField4;

  @NonNull
  public final CustomEditText2 inputField5;

  @NonNull
  public final CustomEditText2 inputField6;

  @NonNull
  public final CustomEditText2 inputField7;

  @NonNull
  public final CustomEditText2 inputField8;

  @NonNull
  public final CustomEditText2 inputField9;

  @NonNull
  public final CustomEditText2 inputField10;

  /**
   * Stores the views as given with no lookup or check; only bind ensures every argument came from
   * the same rootView.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEditText2 inputField1,
      @NonNull ConstraintLayout formLayout, @NonNull Button submitButton,
      @NonNull CustomEditText2 inputField2, @NonNull CustomEditText2 inputField3,
      @NonNull CustomEditText2 inputField4, @NonNull CustomEditText2 inputField5,
      @NonNull CustomEditText2 inputField6, @NonNull CustomEditText2 inputField7,
      @NonNull CustomEditText2 inputField8, @NonNull CustomEditText2 inputField9,
      @NonNull CustomEditText2 inputField10) {
    this.rootView = rootView;
    this.inputField1 = inputField1;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField9 = inputField9;
    this.inputField10 = inputField10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id left at the lookup that failed, so the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.ad1_container;
      // findChildViewById searches the root's descendants and returns null when nothing matches; a
      // view of another class fails the cast to CustomEditText2.
      CustomEditText2 inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // inputField2 to inputField10 follow the same pattern in numeric order. If inputField7 is
      // the first absent, id equals R.id.inputField7 when the break runs, and every view already
      // found is discarded.
      id = R.id.inputField2;
      CustomEditText2 inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = R.id.inputField3;
      CustomEditText2 inputField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputField3 == null) {
        break missingId;
      }

      id = R.id.inputField4;
      CustomEditText2 inputField4 = ViewBindings.findChildViewById(rootView, id);
      if (inputField4 == null) {
        break missingId;
      }

      id = R.id.inputField5;
      CustomEditText2 inputField5 = ViewBindings.findChildViewById(rootView, id);
      if (inputField5 == null) {
        break missingId;
      }

      id = R.id.inputField6;
      CustomEditText2 inputField6 = ViewBindings.findChildViewById(rootView, id);
      if (inputField6 == null) {
        break missingId;
      }

      id = R.id.inputField7;
      CustomEditText2 inputField7 = ViewBindings.findChildViewById(rootView, id);
      if (inputField7 == null) {
        break missingId;
      }

      id = R.id.inputField8;
      CustomEditText2 inputField8 = ViewBindings.findChildViewById(rootView, id);
      if (inputField8 == null) {
        break missingId;
      }

      id = R.id.inputField9;
      CustomEditText2 inputField9 = ViewBindings.findChildViewById(rootView, id);
      if (inputField9 == null) {
        break missingId;
      }

      id = R.id.inputField10;
      CustomEditText2 inputField10 = ViewBindings.findChildViewById(rootView, id);
      if (inputField10 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws.
      return new FormBinding((ConstraintLayout) rootView, inputField1, formLayout, submitButton,
          inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8,
          inputField9, inputField10);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends with, for
    // example, id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
