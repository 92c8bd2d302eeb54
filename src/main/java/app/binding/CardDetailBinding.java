/*
 * Gathers into one object the views of a detail screen made of two material cards, a set of text
 * fields and an included block. There is no inflate here: callers that already hold the root view
 * pass it to bind. bind checks each child in a fixed order and throws on the first absent one. The
 * included block is found as a plain view and handed to IncludedToolbarBinding.bind, so its inner
 * views are resolved by that class. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.card.MaterialCardView;

public final class CardDetailBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView amountText;

   @NonNull
   public final TextView balanceText;

   @NonNull
   public final TextView codeText;

   @NonNull
   public final TextView countText;

   @NonNull
   public final TextView dateText;

   @NonNull
   public final TextView feeText;

   @NonNull
   public final MaterialCardView firstCard;

   /**
    * Nested binding for the child found under R.id.bottomLayout. Views inside that block are
    * reached through this object rather than as fields of this class.
    */
   @NonNull
   public final IncludedToolbarBinding includedBlock;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView noteText;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView remarkText;

   @NonNull
   public final MaterialCardView secondCard;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView timeText;

   @NonNull
   public final TextView totalText;

   @NonNull
   public final TextView typeText;

   /**
    * includedBlock comes last, and the two cards sit between balanceText and codeText. With
    * fourteen TextView parameters, twelve of them in a row, a misordered argument compiles and
    * binds the wrong text.
    */
   public CardDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView amountText,
      @NonNull TextView balanceText,
      @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard,
      @NonNull TextView codeText,
      @NonNull TextView countText,
      @NonNull TextView dateText,
      @NonNull TextView feeText,
      @NonNull TextView nameText,
      @NonNull TextView noteText,
      @NonNull TextView priceText,
      @NonNull TextView remarkText,
      @NonNull TextView statusText,
      @NonNull TextView timeText,
      @NonNull TextView totalText,
      @NonNull TextView typeText,
      @NonNull IncludedToolbarBinding includedBlock
   ) {
      this.rootView = rootView;
      this.amountText = amountText;
      this.balanceText = balanceText;
      this.codeText = codeText;
      this.countText = countText;
      this.dateText = dateText;
      this.feeText = feeText;
      this.firstCard = firstCard;
      this.includedBlock = includedBlock;
      this.nameText = nameText;
      this.noteText = noteText;
      this.priceText = priceText;
      this.remarkText = remarkText;
      this.secondCard = secondCard;
      this.statusText = statusText;
      this.timeText = timeText;
      this.totalText = totalText;
      this.typeText = typeText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CardDetailBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      // Any failed lookup breaks out with id set to the id that was not found. Reaching the end of
      // the block means every required child exists.
      missingId: {
         // amountText and balanceText are looked up under ids whose names differ from the fields.
         // The id decides which view each field holds, and that view must be a TextView or the
         // assignment throws a ClassCastException.
         id = R.id.SYM;
         TextView amountText = ViewBindings.findChildViewById(rootView, id);
         if (amountText == null) {
            break missingId;
         }

         id = R.id.Scale;
         TextView balanceText = ViewBindings.findChildViewById(rootView, id);
         if (balanceText == null) {
            break missingId;
         }

         id = R.id.firstCard;
         MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
         if (firstCard == null) {
            break missingId;
         }

         id = R.id.secondCard;
         MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
         if (secondCard == null) {
            break missingId;
         }

         id = R.id.codeText;
         TextView codeText = ViewBindings.findChildViewById(rootView, id);
         if (codeText == null) {
            break missingId;
         }

         id = R.id.countText;
         TextView countText = ViewBindings.findChildViewById(rootView, id);
         if (countText == null) {
            break missingId;
         }

         id = R.id.dateText;
         TextView dateText = ViewBindings.findChildViewById(rootView, id);
         if (dateText == null) {
            break missingId;
         }

         id = R.id.fee_text;
         TextView feeText = ViewBindings.findChildViewById(rootView, id);
         if (feeText == null) {
            break missingId;
         }

         id = R.id.nameText_2;
         TextView nameText = ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         id = R.id.noteText;
         TextView noteText = ViewBindings.findChildViewById(rootView, id);
         if (noteText == null) {
            break missingId;
         }

         id = R.id.priceText;
         TextView priceText = ViewBindings.findChildViewById(rootView, id);
         if (priceText == null) {
            break missingId;
         }

         id = R.id.remarkText;
         TextView remarkText = ViewBindings.findChildViewById(rootView, id);
         if (remarkText == null) {
            break missingId;
         }

         id = R.id.status_text;
         TextView statusText = ViewBindings.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }

         id = R.id.time_text;
         TextView timeText = ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }

         id = R.id.totalText;
         TextView totalText = ViewBindings.findChildViewById(rootView, id);
         if (totalText == null) {
            break missingId;
         }

         id = R.id.type_text;
         TextView typeText = ViewBindings.findChildViewById(rootView, id);
         if (typeText == null) {
            break missingId;
         }

         // The included layout is checked like any other child. Only its presence is tested here,
         // and its inner views are resolved in the next step.
         id = R.id.bottomLayout;
         View view = ViewBindings.findChildViewById(rootView, id);
         if (view == null) {
            break missingId;
         }
         // This call is reached only after the lookup above succeeded, so the view passed in is
         // non-null. Checks made inside IncludedToolbarBinding.bind are not part of the missing-id
         // report below.
         IncludedToolbarBinding includedBlock = IncludedToolbarBinding.bind(view);

         // The root is cast only after every child, including the included block, has been found.
         // A wrong root type therefore surfaces as a ClassCastException at the very end.
         return new CardDetailBinding((ConstraintLayout) rootView, amountText, balanceText, firstCard,
             secondCard, codeText, countText, dateText, feeText, nameText, noteText, priceText,
             remarkText, statusText, timeText, totalText, typeText, includedBlock);
      }
      // Names the first required id that was not found, in package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
