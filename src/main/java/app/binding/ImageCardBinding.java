/*
 * Binds the image_card layout: a ConstraintLayout root with a button, an icon and two text views.
 * inflate and inflateAndAttach produce the tree and pass it to bind. bind requires all four
 * children and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class ImageCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    public final ImageView icon;

    /**
     * Filled from the id nameText_3.
     */
    public final TextView title;

    /**
     * Filled from the id score_text.
     */
    public final TextView subtitle;

    public ImageCardBinding(ConstraintLayout root, Button button, ImageView icon, TextView title, TextView subtitle) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then calls addView itself when attachToParent is
     * true. parent must be non-null in that case.
     */
    public static ImageCardBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_card, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is button, icon_2, nameText_3, score_text. For example, if icon_2 and score_text are
     * both missing, only icon_2 is reported.
     */
    public static ImageCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.icon_2;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.nameText_3;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.score_text;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new ImageCardBinding((ConstraintLayout) rootView, button, icon, title, subtitle
            );
        }
        // id names the lookup that failed, since each step sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
