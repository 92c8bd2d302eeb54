/*
 * Binds a layout holding a single image inside a ConstraintLayout root. inflate loads
 * R.layout.photo_item and calls bind, which fails with the image's id name if that child is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class PhotoItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageView;

   public PhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
      this.rootView = rootView;
      this.imageView = imageView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only shapes layout params here; it must be non-null when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.photo_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static PhotoItemBinding bind(@NonNull View rootView) {
      // The single required child is looked up; if missing it is reported by its resource name.
      int id;
      missingId: {
         // The view under R.id.imageView must be an ImageView, or this assignment throws a
         // ClassCastException rather than the missing-id error.
         id = R.id.imageView;
         ImageView imageView = ViewBindings.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }

         // The cast requires the root to be a ConstraintLayout.
         return new PhotoItemBinding((ConstraintLayout) rootView, imageView);
      }
      // Reached only when the image lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
