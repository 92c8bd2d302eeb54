/*
 * Gives typed access to one image and two text views of the fragmnet_person_info_export_success
 * layout. inflate builds the view tree and passes its root to bind, which checks each required id
 * in turn and fails on the first one absent. The root is stored as a plain View, so no root type
 * is required.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/** Binding of fragmnet_person_info_export_success: the views its screen uses. */
public final class FragmnetPersonInfoExportSuccessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ImageView imageView44;

  @NonNull
  public final android.widget.TextView button10;

  @NonNull
  public final android.widget.TextView tvTransactionNumber;

  private FragmnetPersonInfoExportSuccessBinding(@NonNull View rootView, @NonNull android.widget.ImageView imageView44, @NonNull android.widget.TextView button10, @NonNull android.widget.TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.button10 = button10;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetPersonInfoExportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to
    // search; attaching to parent is done separately afterwards.
    View root = inflater.inflate(R.layout.fragmnet_person_info_export_success, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if attachToParent is true, so callers pass a real parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetPersonInfoExportSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a jump out of the block id names the first
    // required view that was not found, in the order imageView44, button10, tvTransactionNumber.
    missingId: {
      id = R.id.imageView44;
      android.widget.ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }
      id = R.id.button10;
      android.widget.TextView button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }
      id = R.id.tvTransactionNumber;
      android.widget.TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }
      // No cast is needed, because the root is kept as View.
      return new FragmnetPersonInfoExportSuccessBinding(rootView, imageView44, button10, tvTransactionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
