/*
 * Gives typed access to the views of a scrolling detail layout with a confirm button, plus six
 * optional views. inflate loads R.layout.detail_scroll and calls bind. bind first checks thirteen
 * required children in order and throws on the first one missing. It then builds the binding and
 * only afterwards looks up the optional views, with no null check, assigning them to mutable
 * fields. Required fields are therefore non-null and fixed, while the optional ones may be null
 * and can be reassigned by callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

public final class DetailScrollBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View lineView;

   @NonNull
   public final Button buyButton;

   @NonNull
   public final TextView descText;

   @NonNull
   public final TextView endText;

   @NonNull
   public final TextView feeText;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView quotaText;

   @NonNull
   public final TextView restText;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final TextView infoText;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final View titleView;

   /** Views of the order page's price-notice sheet (OrderFragment.showPriceDialog), each under its own id named like the field. */
   public TextView vaccineFeeInfo2;
   public TextView infoContent;
   public View flag1;
   public View flag2;
   public TextView touch;
   public NestedScrollView scrollContainer;

   /**
    * Takes only the required views, and the six optional fields stay null until bind fills them. A
    * binding made by calling this constructor directly has all six set to null.
    */
   public DetailScrollBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View lineView,
      @NonNull View titleView,
      @NonNull NestedScrollView scrollView,
      @NonNull Button buyButton,
      @NonNull TextView descText,
      @NonNull TextView endText,
      @NonNull TextView feeText,
      @NonNull TextView nameText,
      @NonNull TextView priceText,
      @NonNull TextView quotaText,
      @NonNull TextView restText,
      @NonNull TextView labelText,
      @NonNull TextView infoText
   ) {
      this.rootView = rootView;
      this.lineView = lineView;
      this.buyButton = buyButton;
      this.descText = descText;
      this.endText = endText;
      this.feeText = feeText;
      this.nameText = nameText;
      this.priceText = priceText;
      this.quotaText = quotaText;
      this.restText = restText;
      this.labelText = labelText;
      this.infoText = infoText;
      this.scrollView = scrollView;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

   @NonNull
   public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout id comes from the app's fully qualified R class, because the unqualified R in
      // this class is the imported library one. As in the other inflate methods, attachToParent
      // true needs a non-null parent.
      View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.detail_scroll, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DetailScrollBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      missingId: {
         // line1 is resolved through the imported library R class, while every other id here uses
         // the app's fully qualified R. Changing the import changes which id this lookup uses.
         id = R.id.line1;
         View lineView = ViewBindings.findChildViewById(rootView, id);
         if (lineView == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.view2_2;
         View titleView = ViewBindings.findChildViewById(rootView, id);
         if (titleView == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.scrollView_3;
         NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.confirm_button;
         Button buyButton = ViewBindings.findChildViewById(rootView, id);
         if (buyButton == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.label1;
         TextView descText = ViewBindings.findChildViewById(rootView, id);
         if (descText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.label2;
         TextView endText = ViewBindings.findChildViewById(rootView, id);
         if (endText == null) {
            break missingId;
         }

         // feeText is looked up under an id named as a spacer. Whatever view carries that id in
         // the layout must be a TextView, or this assignment throws a ClassCastException.
         id = com.fenlatec.yuemiao.R.id.spacer_2;
         TextView feeText = ViewBindings.findChildViewById(rootView, id);
         if (feeText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.label4;
         TextView nameText = ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.label5;
         TextView priceText = ViewBindings.findChildViewById(rootView, id);
         if (priceText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.label6;
         TextView quotaText = ViewBindings.findChildViewById(rootView, id);
         if (quotaText == null) {
            break missingId;
         }

         // restText is bound to the view under R.id.time_text. The field name does not decide
         // which view is used.
         id = com.fenlatec.yuemiao.R.id.time_text;
         TextView restText = ViewBindings.findChildViewById(rootView, id);
         if (restText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.label_text;
         TextView labelText = ViewBindings.findChildViewById(rootView, id);
         if (labelText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.info_text;
         TextView infoText = ViewBindings.findChildViewById(rootView, id);
         if (infoText == null) {
            break missingId;
         }

         // The binding is created before the optional lookups so they can be attached to it. A
         // ClassCastException from the root cast happens here, before any optional view is
         // searched.
         DetailScrollBinding binding = new DetailScrollBinding((ConstraintLayout) rootView, lineView, titleView, scrollView,
             buyButton, descText, endText, feeText, nameText, priceText, quotaText, restText,
             labelText, infoText);
         // findChildViewById returns null when the id is absent, and nothing here checks the
         // result. Each optional field is therefore null in a root that lacks that view, and
         // callers must test it before use.
         TextView vaccineFeeInfo2 = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.vaccineFeeInfo2);
         TextView infoContent = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.infoContent);
         View flag1 = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.flag1);
         View flag2 = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.flag2);
         TextView touch = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.touch);
         NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.scrollContainer);
         binding.vaccineFeeInfo2 = vaccineFeeInfo2;
         binding.infoContent = infoContent;
         binding.flag1 = flag1;
         binding.flag2 = flag2;
         binding.touch = touch;
         binding.scrollContainer = scrollContainer;
         return binding;
      }
      // Only the thirteen required ids can reach this report; the optional lookups never jump
      // here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
