/*
 * Holds typed references to an icon and a label inside a view tree rooted at a ConstraintLayout.
 * inflate builds the tree from its layout and passes the root to bind. bind finds each child in a
 * fixed order and either returns the binding or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addLabel;

  public AddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
      @NonNull TextView addLabel) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addLabel = addLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; parent only lends layout parameters and
    // attaching happens below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text1_3;
      TextView addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      return new AddItemBinding((ConstraintLayout) rootView, addIcon, addLabel);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
