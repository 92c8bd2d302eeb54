/*
 * Holds typed references to the views of the bottom bar layout, so callers reach them without
 * repeated id lookups. A binding comes only from bind. Callers either pass bind an existing view
 * or use inflate, which first inflates R.layout.bottom_bar and then calls bind. bind resolves each
 * required child in a fixed order and throws on the first one that is absent, so every field of a
 * returned binding is non-null. The root view must be a ConstraintLayout, and it is stored as both
 * rootView and navLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomBarBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView badgeText;

   @NonNull
   public final Layer badgeLayer;

   @NonNull
   public final ImageView avatarImage;

   @NonNull
   public final ImageView cartIcon;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final View dividerView;

   @NonNull
   public final BottomNavigationView bottomNav;
   @NonNull
   public final ImageView homeIcon;

   /** The root layout itself. */
   @NonNull
   public final ConstraintLayout navLayout;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final ConstraintLayout tabOne;

   @NonNull
   public final ConstraintLayout tabTwo;

   @NonNull
   public final View tabUpLineOne;

   @NonNull
   public final View tabUpLineTwo;

   /**
    * Parameters come in a different order from the field declarations. Several share a type (five
    * ConstraintLayouts, three ImageViews, three Views, two TextViews), so a swapped argument
    * compiles and quietly binds the wrong view.
    */
   public BottomBarBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerView,
      @NonNull ConstraintLayout tabOne,
      @NonNull ConstraintLayout tabTwo,
      @NonNull View tabUpLineOne,
      @NonNull View tabUpLineTwo,
      @NonNull TextView badgeText,
      @NonNull Layer badgeLayer,
      @NonNull ImageView cartIcon,
      @NonNull BottomNavigationView bottomNav,
      @NonNull ConstraintLayout navLayout,
      @NonNull ImageView homeIcon,
      @NonNull TextView nameText
   ) {
      this.rootView = rootView;
      this.badgeText = badgeText;
      this.badgeLayer = badgeLayer;
      this.avatarImage = avatarImage;
      this.cartIcon = cartIcon;
      this.contentLayout = contentLayout;
      this.dividerView = dividerView;
      this.bottomNav = bottomNav;
      this.homeIcon = homeIcon;
      this.navLayout = navLayout;
      this.nameText = nameText;
      this.tabOne = tabOne;
      this.tabTwo = tabTwo;
      this.tabUpLineOne = tabUpLineOne;
      this.tabUpLineTwo = tabUpLineTwo;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same object that navLayout holds.
      return rootView;
   }

   @NonNull
   public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomBarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // The inflater is given false so that a supplied parent only shapes the root's layout
      // params, and attaching is done by hand below. When attachToParent is true, parent must be
      // non-null or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.bottom_bar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after the attach, so a missing child throws while the root is already inside
      // the parent.
      return bind(root);
    }

   @NonNull
   public static BottomBarBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      // Labelled block: each failed lookup breaks out while id still holds the id being sought, so
      // the code after the block reports exactly that one. A full success returns from inside the
      // block and never reaches the throw.
      missingId: {
         // avatarImage is looked up under an id whose name differs from the field. The id, not the
         // field name, decides which view is bound.
         id = R.id.alipay;
         ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
         if (avatarImage == null) {
            break missingId;
         }

         id = R.id.contentLayout_6;
         ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }

         id = R.id.dividerView;
         View dividerView = ViewBindings.findChildViewById(rootView, id);
         if (dividerView == null) {
            break missingId;
         }

         id = R.id.tabOne;
         ConstraintLayout tabOne = ViewBindings.findChildViewById(rootView, id);
         if (tabOne == null) {
            break missingId;
         }

         id = R.id.tabTwo;
         ConstraintLayout tabTwo = ViewBindings.findChildViewById(rootView, id);
         if (tabTwo == null) {
            break missingId;
         }

         id = R.id.tabUpLineOne;
         View tabUpLineOne = ViewBindings.findChildViewById(rootView, id);
         if (tabUpLineOne == null) {
            break missingId;
         }

         id = R.id.tabUpLineTwo;
         View tabUpLineTwo = ViewBindings.findChildViewById(rootView, id);
         if (tabUpLineTwo == null) {
            break missingId;
         }

         id = R.id.subtitleText_2;
         TextView badgeText = ViewBindings.findChildViewById(rootView, id);
         if (badgeText == null) {
            break missingId;
         }

         id = R.id.badgeLayer;
         Layer badgeLayer = ViewBindings.findChildViewById(rootView, id);
         if (badgeLayer == null) {
            break missingId;
         }

         id = R.id.cartIcon;
         ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
         if (cartIcon == null) {
            break missingId;
         }

         id = R.id.bottomNav;
         BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
         if (bottomNav == null) {
            break missingId;
         }

         // The cast runs before homeIcon and nameText are checked. A root that is not a
         // ConstraintLayout therefore fails with a ClassCastException, even when those later
         // children are also missing, and no id is reported.
         ConstraintLayout navLayout = (ConstraintLayout) rootView;

         id = R.id.homeIcon;
         ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
         if (homeIcon == null) {
            break missingId;
         }

         id = R.id.nameText_6;
         TextView nameText = ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         // navLayout is passed twice, as rootView and as navLayout, so both fields refer to the
         // root.
         return new BottomBarBinding(navLayout, avatarImage, contentLayout, dividerView, tabOne,
             tabTwo, tabUpLineOne, tabUpLineTwo, badgeText, badgeLayer, cartIcon, bottomNav,
             navLayout, homeIcon, nameText);
      }
      // getResourceName gives the full name in the form package:id/entry. For example, a missing
      // tabTwo reports an id name ending in id/tabTwo.
      String missingId = rootView.getResources().getResourceName(id);
      // Callers that catch the missing-view failure must catch NullPointerException, since that is
      // the type thrown here.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
