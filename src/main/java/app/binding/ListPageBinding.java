/*
 * Binds a list screen to typed fields: a header container, a title, an empty-state text and a
 * RecyclerView. inflate loads R.layout.list_page, attaches it if asked, then calls bind. bind
 * checks the four children in order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class ListPageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView emptyText;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final RecyclerView listView;

   @NonNull
   public final TextView titleText;

   /**
    * Parameters run header, title, empty, list, which is not the field order. titleText and
    * emptyText share a type, so swapping them is not caught by the compiler.
    */
   public ListPageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout,
      @NonNull TextView titleText,
      @NonNull TextView emptyText,
      @NonNull RecyclerView listView
   ) {
      this.rootView = rootView;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.emptyText = emptyText;
      this.listView = listView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

   @NonNull
   public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      View root = inflater.inflate(R.layout.list_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ListPageBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      missingId: {
         // headerLayout is bound to R.id.contentLayout. If the view under that id is not a
         // ConstraintLayout, this assignment throws a ClassCastException instead of the missing-id
         // error.
         id = R.id.contentLayout;
         ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
         if (headerLayout == null) {
            break missingId;
         }

         id = R.id.title_text;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.empty_text;
         TextView emptyText = ViewBindings.findChildViewById(rootView, id);
         if (emptyText == null) {
            break missingId;
         }

         id = R.id.list_view;
         RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
         if (listView == null) {
            break missingId;
         }

         // The root cast runs only after all four children were found.
         return new ListPageBinding((ConstraintLayout) rootView, headerLayout, titleText, emptyText,
             listView);
      }
      // Reports the first of the four ids that was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
