/*
 * Binds a web page screen: an X5WebView, a WebProgress bar, back and refresh image buttons, and a
 * title. Only bind is offered. It checks the five children in order, throws on the first absent
 * one, and casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.youth.banner.R;

public final class WebViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final WebProgress progressBar;

   @NonNull
   public final ImageView refreshButton;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final X5WebView webView;

   public WebViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull WebProgress progressBar,
      @NonNull ImageView refreshButton,
      @NonNull TextView titleText,
      @NonNull X5WebView webView
   ) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.progressBar = progressBar;
      this.refreshButton = refreshButton;
      this.titleText = titleText;
      this.webView = webView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WebViewBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      missingId: {
         // backButton and refreshButton use the same id names as the avatar and home icons in
         // BottomBarBinding. Each lookup searches only the given root, so the two layouts do not
         // interfere.
         id = com.fenlatec.yuemiao.R.id.alipay;
         ImageView backButton = ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.progress_bar;
         WebProgress progressBar = ViewBindings.findChildViewById(rootView, id);
         if (progressBar == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.homeIcon;
         ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
         if (refreshButton == null) {
            break missingId;
         }

         // The title id comes from the imported library R class, while the other ids use the app's
         // fully qualified R.
         id = R.id.title;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = com.fenlatec.yuemiao.R.id.web_view;
         X5WebView webView = ViewBindings.findChildViewById(rootView, id);
         if (webView == null) {
            break missingId;
         }

         // The root cast runs after all five children were found.
         return new WebViewBinding((ConstraintLayout) rootView, backButton, progressBar, refreshButton,
             titleText, webView);
      }
      // Reports the first missing id in package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
