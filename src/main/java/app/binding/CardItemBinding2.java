/*
 * Binds the card_item2 layout. inflate builds the view tree and hands it to bind. bind looks up
 * ten required child views by resource id in a fixed order, stops at the first one that is absent,
 * and otherwise wraps them with the root in one holder of public final fields. The view with id
 * includedPanel is not stored itself; it goes through ToolbarBinding.bind and the nested binding
 * is kept instead. Nothing is looked up again after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageFilterView photoView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button actionButton;

  /**
   * Holds the nested binding built from the included layout's root, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding includedPanel;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView iconView;

  public CardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
      @NonNull ImageFilterView photoView, @NonNull TextView nameText,
      @NonNull Button actionButton, @NonNull ToolbarBinding includedPanel,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.photoView = photoView;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.includedPanel = includedPanel;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. The addView below attaches it only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the last id
    // looked up, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.alipay;
      // The view with id alipay becomes avatarView. findChildViewById searches below the root, not
      // the root itself, and returns null on no match; a match of another type fails the implicit
      // cast.
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageFilterView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.actionButton_3;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.includedPanel;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      ToolbarBinding binding_includedPanel = ToolbarBinding.bind(includedPanel);

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.textView1_3;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root of card_item2 must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even after every lookup succeeded.
      return new CardItemBinding2((ConstraintLayout) rootView, avatarView, photoView, nameText,
          actionButton, binding_includedPanel, secondButton, thirdButton, textView1, textView2,
          iconView);
    }
    // Turns the numeric id into its package:type/entry name, so a missing photoView gives a
    // message ending in id/photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
