/*
 * Binds a form layout with a ConstraintLayout root holding two CustomEditTextNew inputs, a
 * checkbox, three buttons, an ImageFilterView, two ImageViews and three texts. bind looks up these
 * twelve children by id in the order of the constructor's parameters and throws a
 * NullPointerException naming the first missing id. When all are present, it casts the root and
 * returns a binding whose public final fields are set once and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditTextNew;

/**
 * 表单页绑定类。
 */
public final class ProfileFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox2;

  /**
   * Typed as the app's own CustomEditTextNew; if the view under emailEdit is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditTextNew emailEdit;

  /**
   * An ImageFilterView from the ConstraintLayout utilities, declared with that type so callers can
   * use its own API without casting.
   */
  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView frontImage;

  /**
   * Filled from the view whose id is backSideImage, not backImage.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final CustomEditTextNew nameEdit;

  @NonNull
  public final TextView hintText3;

  @NonNull
  public final TextView hintText6;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the root and the twelve views exactly as given; no checks run here.
   */
  public ProfileFormBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCheckBox2,
      @NonNull CustomEditTextNew emailEdit, @NonNull ImageFilterView avatarImage,
      @NonNull ImageView frontImage, @NonNull ImageView backImage, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull Button resetButton,
      @NonNull CustomEditTextNew nameEdit, @NonNull TextView hintText3,
      @NonNull TextView hintText6, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeCheckBox2 = agreeCheckBox2;
    this.emailEdit = emailEdit;
    this.avatarImage = avatarImage;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.nameEdit = nameEdit;
    this.hintText3 = hintText3;
    this.hintText6 = hintText6;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order equals the constructor's parameter order, so the id reported is the earliest
   * missing view in that order, not in the layout. For example, if both nameEdit and titleText are
   * missing, only nameEdit is reported.
   */
  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.agreeCheckBox2;
      CheckBox agreeCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox2 == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      CustomEditTextNew emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.frontImage;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      // A failure here reports backSideImage, which is the name to search the layout for when this
      // field is missing.
      id = R.id.backSideImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      CustomEditTextNew nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.hintText3;
      TextView hintText3 = ViewBindings.findChildViewById(rootView, id);
      if (hintText3 == null) {
        break missingId;
      }

      id = R.id.hintText6;
      TextView hintText6 = ViewBindings.findChildViewById(rootView, id);
      if (hintText6 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ProfileFormBinding((ConstraintLayout) rootView, agreeCheckBox2, emailEdit,
          avatarImage, frontImage, backImage, cancelButton, confirmButton, resetButton, nameEdit,
          hintText3, hintText6, titleText);
    }
    // Converts the numeric id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
