/*
 * Wraps the views of a header row for typed access: a name, a score, an avatar text, expand and
 * lock icons, and a centre container. inflate loads R.layout.header_item, optionally attaches it,
 * then calls bind. bind checks the six children in order and throws with the name of the first
 * missing one, so a returned binding never holds a null field.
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

public final class HeaderItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView avatarText;

   @NonNull
   public final ConstraintLayout centerLayout;

   @NonNull
   public final ImageView expandIcon;

   @NonNull
   public final ImageView lockIcon;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView scoreText;

   /**
    * avatarText, nameText and scoreText share a type, as do expandIcon and lockIcon. Their
    * relative order in a call must match this parameter list, since a swap compiles unnoticed.
    */
   public HeaderItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView avatarText,
      @NonNull ConstraintLayout centerLayout,
      @NonNull ImageView expandIcon,
      @NonNull ImageView lockIcon,
      @NonNull TextView nameText,
      @NonNull TextView scoreText
   ) {
      this.rootView = rootView;
      this.avatarText = avatarText;
      this.centerLayout = centerLayout;
      this.expandIcon = expandIcon;
      this.lockIcon = lockIcon;
      this.nameText = nameText;
      this.scoreText = scoreText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root takes no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // Layout params come from parent when one is given, but the attach is done below.
      // attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.header_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HeaderItemBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      missingId: {
         // avatarText and expandIcon are found under ids with generic names. The ids decide which
         // views are bound.
         id = R.id.title_2;
         TextView avatarText = ViewBindings.findChildViewById(rootView, id);
         if (avatarText == null) {
            break missingId;
         }

         id = R.id.centerLayout;
         ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
         if (centerLayout == null) {
            break missingId;
         }

         id = R.id.icon_2;
         ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
         if (expandIcon == null) {
            break missingId;
         }

         id = R.id.lockIcon;
         ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
         if (lockIcon == null) {
            break missingId;
         }

         id = R.id.nameText_3;
         TextView nameText = ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         id = R.id.score_text;
         TextView scoreText = ViewBindings.findChildViewById(rootView, id);
         if (scoreText == null) {
            break missingId;
         }

         // The cast happens last, so a root that is not a ConstraintLayout fails with a
         // ClassCastException only after all six children were found.
         return new HeaderItemBinding((ConstraintLayout) rootView, avatarText, centerLayout,
             expandIcon, lockIcon, nameText, scoreText);
      }
      // Names the first missing id in package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
