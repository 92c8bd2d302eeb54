/*
 * Binds a layout with a ConstraintLayout root holding two images, a name text, a submit button, a
 * ComposeView, ten label texts and a divider view. bind looks up these sixteen children by id in
 * declaration order and stops at the first one that is missing, throwing with its resource name.
 * When all are found, it passes them and the cast root to the constructor, which only stores them.
 * Several fields are filled from ids with other names, so a field's name is not always the id to
 * search the layout for.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Binding class for a layout with a compose view, a submit button and ten label texts.
 */
public final class DetailBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is backImage, the same id name that CalendarPageBinding and
   * WebViewBinding3 look up for their own backImage fields.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from the view whose id is detailCloseImage.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView labelText10;

  /**
   * Declared as a plain View and filled from the id labelText2_3, so any view type found under
   * that id is accepted.
   */
  @NonNull
  public final View footerDivider;

  /**
   * Stores each argument unchanged. A caller that skips bind must pass the views in this exact
   * order, because ten of the parameters are TextViews and a swap would still compile.
   */
  public DetailBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull ImageView closeImage, @NonNull Button submitButton,
      @NonNull ComposeView composeView, @NonNull TextView labelText1,
      @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7,
      @NonNull TextView labelText8, @NonNull TextView labelText9,
      @NonNull TextView labelText10, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.closeImage = closeImage;
    this.submitButton = submitButton;
    this.composeView = composeView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.footerDivider = footerDivider;
  }

  /**
   * Returns the root stored at construction, which is the view bind was called with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns into a typed local, so a view found under the right id but with a
   * different type throws ClassCastException at that line instead of the missing-view exception.
   * For example, if labelText4 is absent, labelText1 to labelText3 are found, id is left at
   * labelText4, the break skips the rest, and the message names labelText4.
   */
  @NonNull
  public static DetailBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The id is backImage although the local is avatarImage, so renaming or retyping that id in
      // the layout changes what this field points at.
      id = R.id.backImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detailCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.labelText6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.labelText7;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.labelText8;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.labelText9;
      TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = R.id.labelText10;
      TextView labelText10 = ViewBindings.findChildViewById(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds is the root cast and the binding built.
      id = R.id.labelText2_3;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      return new DetailBinding3((ConstraintLayout) rootView, avatarImage, nameText, closeImage,
          submitButton, composeView, labelText1, labelText2, labelText3, labelText4, labelText5,
          labelText6, labelText7, labelText8, labelText9, labelText10, footerDivider);
    }
    // Turns the numeric id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
