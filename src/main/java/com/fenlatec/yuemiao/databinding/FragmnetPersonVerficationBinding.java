/*
 * Gives typed access to the two custom input fields and the action text of the
 * fragmnet_person_verfication layout. inflate creates the tree and hands the unattached root to
 * bind, which resolves each id under it. bind either returns a binding with every field set or
 * throws, naming the first id not found.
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

/** Binding of fragmnet_person_verfication: the views its screen uses. */
public final class FragmnetPersonVerficationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText2 imsVerifications;

  @NonNull
  public final com.fenlatec.yuemiao.view.CustomEditText customEditText2;

  @NonNull
  public final android.widget.TextView btCheckPwd;

  private FragmnetPersonVerficationBinding(@NonNull View rootView, @NonNull com.fenlatec.yuemiao.view.CustomEditText2 imsVerifications, @NonNull com.fenlatec.yuemiao.view.CustomEditText customEditText2, @NonNull android.widget.TextView btCheckPwd) {
    this.rootView = rootView;
    this.imsVerifications = imsVerifications;
    this.customEditText2 = customEditText2;
    this.btCheckPwd = btCheckPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetPersonVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragmnet_person_verfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetPersonVerficationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so the shared error path below reports exactly the view
    // that failed, checked in the order imsVerifications, customEditText2, btCheckPwd.
    missingId: {
      id = R.id.imsVerifications;
      // The result is assigned to the declared field type, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view exception.
      com.fenlatec.yuemiao.view.CustomEditText2 imsVerifications = ViewBindings.findChildViewById(rootView, id);
      if (imsVerifications == null) {
        break missingId;
      }
      id = R.id.customEditText2;
      com.fenlatec.yuemiao.view.CustomEditText customEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText2 == null) {
        break missingId;
      }
      id = R.id.btCheckPwd;
      android.widget.TextView btCheckPwd = ViewBindings.findChildViewById(rootView, id);
      if (btCheckPwd == null) {
        break missingId;
      }
      return new FragmnetPersonVerficationBinding(rootView, imsVerifications, customEditText2, btCheckPwd);
    }
    // getResourceName gives the full "package:type/entry" form of the id, which keeps the message
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
