/*
 * Binds a tree that was already inflated, whose ConstraintLayout root holds a title, a button,
 * three text views and an X5WebView. bind is the only factory: it resolves six children in order
 * and throws a NullPointerException naming the first id it cannot find. Ids come from two
 * generated R classes, and time is taken from the imported one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ycbjie.webviewlib.view.X5WebView;
import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class WebViewBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Found under the id limitStar.
     */
    public final Button button;

    public final TextView time;

    /**
     * Filled from the id text1_3.
     */
    public final TextView detail;

    public final TextView caption;

    public final X5WebView webView;

    public WebViewBinding2(ConstraintLayout root, TextView title, Button button, TextView time, TextView detail, TextView caption, X5WebView webView) {
        this.root = root;
        this.title = title;
        this.button = button;
        this.time = time;
        this.detail = detail;
        this.caption = caption;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Order is title_6, limitStar, time, text1_3, caption, web_view, and each step sets id before
     * its lookup.
     */
    public static WebViewBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = com.fenlatec.yuemiao.R.id.title_6;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.limitStar;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.text1_3;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            // The web view is checked last, so a layout missing both caption and web_view reports
            // caption.
            id = com.fenlatec.yuemiao.R.id.web_view;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new WebViewBinding2((ConstraintLayout) rootView, title, button, time, detail, caption, webView);
        }
        // getResourceName gives the readable name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
