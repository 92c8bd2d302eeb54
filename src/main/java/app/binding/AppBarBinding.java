/*
 * Binds the app_bar layout: a ConstraintLayout root holding an AppBarLayout, a Toolbar, a title
 * and an image. Both inflate paths lead into bind, which resolves the four children by id. If one
 * is missing, bind throws a NullPointerException naming the first absent one. Every id here comes
 * from the single imported R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class AppBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Found under the id adn_version, so the layout must keep that id on an AppBarLayout.
     */
    public final AppBarLayout appBar;

    public final TextView title;

    public final Toolbar toolbar;

    public final ImageView image;

    public AppBarBinding(ConstraintLayout root, AppBarLayout appBar, TextView title, Toolbar toolbar, ImageView image) {
        this.root = root;
        this.appBar = appBar;
        this.title = title;
        this.toolbar = toolbar;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AppBarBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * inflate reaches this method with a null parent and false, which yields a detached root with
     * no parent layout parameters.
     */
    public static AppBarBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run adn_version, title_4, bottomLayout, then image_2. A view that exists under
     * one of these ids but has another type fails at the assignment with ClassCastException, not
     * with the missing-id error.
     */
    public static AppBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adn_version;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.title_4;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.image_2;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            return new AppBarBinding((ConstraintLayout) rootView, appBar, title, toolbar, image);
        }
        // id holds whichever of the four ids failed, because each step assigns it before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
