/*
 * Binds a layout showing a title, a subtitle, a score text, an AndRatingBar and a divider. inflate
 * loads R.layout.dialog_privacypolicy, optionally attaches it, then calls bind. bind checks the
 * five children in order and throws with the name of the first missing one. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

import per.wsj.library.AndRatingBar;

public final class RatingItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View dividerView;

   @NonNull
   public final AndRatingBar ratingBar;

   @NonNull
   public final TextView scoreText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   /**
    * scoreText, subtitleText and titleText share a type. A call must keep this parameter order,
    * because swapping them compiles and binds the wrong text.
    */
   public RatingItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View dividerView,
      @NonNull TextView scoreText,
      @NonNull TextView subtitleText,
      @NonNull AndRatingBar ratingBar,
      @NonNull TextView titleText
   ) {
      this.rootView = rootView;
      this.dividerView = dividerView;
      this.ratingBar = ratingBar;
      this.scoreText = scoreText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

   @NonNull
   public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout inflated is R.layout.dialog_privacypolicy. bind succeeds on it only if that
      // layout holds all five ids checked below and its root is a ConstraintLayout.
      View root = inflater.inflate(R.layout.dialog_privacypolicy, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static RatingItemBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      // Each failed lookup breaks out with id set to the missing child's id.
      missingId: {
         id = R.id.dividerView;
         View dividerView = ViewBindings.findChildViewById(rootView, id);
         if (dividerView == null) {
            break missingId;
         }

         id = R.id.scoreText;
         TextView scoreText = ViewBindings.findChildViewById(rootView, id);
         if (scoreText == null) {
            break missingId;
         }

         // subtitleText is looked up under an id named differently from the field. The id decides
         // which view is bound.
         id = R.id.wvCurArticleTitle;
         TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         // The view under R.id.ratingBar must be an AndRatingBar, or this assignment throws a
         // ClassCastException.
         id = R.id.ratingBar;
         AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
         if (ratingBar == null) {
            break missingId;
         }

         id = R.id.titleText_11;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         return new RatingItemBinding((ConstraintLayout) rootView, dividerView, scoreText,
             subtitleText, ratingBar, titleText);
      }
      // Names the first missing id in package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
