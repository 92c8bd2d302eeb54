/*
 * Wraps icon_text_item, a ConstraintLayout row with an image, a divider view and a text view,
 * either by inflating it or by binding an existing root. inflate builds the tree and passes it to
 * bind, which looks up the three children in order and throws naming the first one missing.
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

import com.fenlatec.yuemiao.R;

public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView membersText;

  public IconTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circularImageView, @NonNull View divider,
      @NonNull TextView membersText) {
    this.rootView = rootView;
    this.circularImageView = circularImageView;
    this.divider = divider;
    this.membersText = membersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row itself for bind; attachment is done afterwards by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon and text are found under the platform ids android.R.id.icon and
      // android.R.id.text1, while the divider uses the app's R.id.divider_7, so the layout must
      // declare exactly these ids.
      id = android.R.id.icon;
      ImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.divider_7;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView membersText = ViewBindings.findChildViewById(rootView, id);
      if (membersText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new IconTextItemBinding((ConstraintLayout) rootView, circularImageView, divider,
          membersText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
