/*
 * Binds the banner layout into a holder with a nested container, heading and body text, two
 * buttons, a header image and an ImageFilterView avatar. inflate and inflateAndAttach build the
 * tree and hand it to bind. bind checks seven required children in turn and throws a
 * NullPointerException naming the first absent id. The header image is stored twice, as topImage
 * and top, so both fields hold the same view. Ids are drawn from three generated R classes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout nested inside root; it is a separate view from root.
     */
    public final ConstraintLayout container;

    public final TextView heading;

    public final TextView content;

    public final Button actionButton;

    public final Button closeButton;

    public final ImageView topImage;
    /** The header image under the name the privacy sheet uses. */
    public final ImageView top;

    public final ImageFilterView avatar;

    /**
     * The parameter order differs from the field order. It follows the order bind resolves views
     * in: closeButton, content, avatar, actionButton, container, heading, topImage. Positional
     * callers must follow this list.
     */
    public BannerBinding(ConstraintLayout root, Button closeButton, TextView content, ImageFilterView avatar, Button actionButton, ConstraintLayout container, TextView heading, ImageView topImage) {
        this.root = root;
        this.container = container;
        this.heading = heading;
        this.content = content;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.topImage = topImage;
        this.avatar = avatar;
        // top gets the same reference as topImage; no separate lookup feeds it.
        this.top = topImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root by hand only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static BannerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.banner, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run title_text, content, avatar_2, confirm_button, container_3, title, then top.
     * closeButton comes from title_text and heading from the id title. For example, a layout
     * missing container_3 is reported as container_3 even if title and top are also absent.
     */
    public static BannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.fenlatec.yuemiao.R.id.title_text;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.avatar_2;
            ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.confirm_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.container_3;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = com.youth.banner.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.top;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }
            return new BannerBinding((ConstraintLayout) rootView, closeButton, content, avatar, actionButton, container, title, topImage);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
