/*
 * Binds a screen rooted in a CoordinatorLayout that holds a name editor, two images, a save button
 * and three text labels. bind searches for the seven children by id in a fixed order and stops at
 * the first missing one with a NullPointerException that carries its resource name. When all seven
 * are present, it passes them to the constructor together with the root cast to CoordinatorLayout.
 * The constructor stores each view in a public final field, and getRoot hands back the root.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout rather than a ConstraintLayout, so this field and getRoot
   * use that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView genderText;

  public FragmentPersonalInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText nameEdit, @NonNull ImageView avatarImage, @NonNull ImageView editImage,
      @NonNull Button saveButton, @NonNull TextView nameLabel, @NonNull TextView phoneText,
      @NonNull TextView genderText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.saveButton = saveButton;
    this.nameLabel = nameLabel;
    this.phoneText = phoneText;
    this.genderText = genderText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup under way, so a break leaves it pointing at the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If name_label is missing, phone_text and gender_text
      // are not searched, and only name_label is reported.
      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found. It throws
      // ClassCastException if the view passed in is not a CoordinatorLayout.
      return new FragmentPersonalInformationBinding((CoordinatorLayout) rootView, nameEdit,
          avatarImage, editImage, saveButton, nameLabel, phoneText, genderText);
    }
    // The numeric id is turned into its package-qualified resource name, so the message identifies
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
