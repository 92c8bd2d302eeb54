/*
 * Binds an options dialog layout whose ConstraintLayout root holds a title, three radio buttons,
 * an action button, a divider and eight more text views. The inflate overloads inflate the layout
 * and pass its root to bind, and callers with an already inflated tree can call bind directly.
 * bind looks up fourteen children in a fixed order. It returns an instance only when all are
 * present, and otherwise throws with the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The three radio buttons are held as separate fields and nothing here groups them. Any
   * exclusive selection among them depends on the layout or on the callers.
   */
  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  /**
   * Stores the references as given. With nine TextView parameters in a row, the caller must keep
   * the exact argument order.
   */
  public OptionsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree, @NonNull TextView hintText, @NonNull TextView detailText,
      @NonNull TextView summaryText, @NonNull View dividerView, @NonNull Button actionButton,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView priceText,
      @NonNull TextView footerText, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.hintText = hintText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. Attachment is done by addView
    // below, so the returned binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The title is found under an ID whose name differs from its field, as labelText is below.
      // The layout IDs and these constants must stay in step.
      id = R.id.ad_load_desc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Each option must be a RadioButton or a subclass in the layout. The typed assignment throws
      // ClassCastException otherwise.
      id = R.id.optionOne;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.optionThree;
      RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.actionButton_4;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.detailFour;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.priceText_2;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footerText_3;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and the arguments follow the constructor's
      // order. A swap between same-typed text views would compile and bind the wrong view.
      return new OptionsDialogBinding((ConstraintLayout) rootView, titleText, optionOne, optionTwo,
          optionThree, hintText, detailText, summaryText, dividerView, actionButton, labelText,
          valueText, priceText, footerText, captionText);
    }
    // Reports the last tried ID by its resource name. That ID is the first one in the lookup order
    // that the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
