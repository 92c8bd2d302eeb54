/*
 * Binds the list_item layout: an icon ImageView, two plain Views and a TextView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks the four
 * children up in order and throws a NullPointerException naming the first missing id. Ids come
 * from three R classes: the imported one for icon, the fully qualified one for the lines and
 * layout, and the platform's android.R for the text view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView text1;

  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View line1, @NonNull View line2, @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the list_item root; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is resolved through the imported R class, unlike line1 and line2 just below.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // android.R.id.text1 is the platform id, so the layout must declare @android:id/text1 for
      // this lookup to succeed, and a missing view is reported under the android package name.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, icon, line1, line2, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
