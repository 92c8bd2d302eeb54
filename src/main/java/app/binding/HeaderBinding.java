/*
 * Binds a ConstraintLayout root with a button, name and description text, an icon and an included
 * sub-layout. bind resolves each child in order. It hands the view with the id bottomLayout to
 * IncludedToolbarBinding.bind and keeps that nested binding in header instead of the raw view. The
 * first missing id ends the lookups with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    public final TextView name;

    public final TextView description;

    public final ImageView icon;

    /**
     * A nested binding for the included view. Its bind call runs only after the other four
     * children were found.
     */
    public final IncludedToolbarBinding header;

    public HeaderBinding(ConstraintLayout root, Button button, TextView name, TextView description, ImageView icon, IncludedToolbarBinding header) {
        this.root = root;
        this.button = button;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.icon_2;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // Looked up as a plain View because it is only passed on. Any exception from
            // IncludedToolbarBinding.bind propagates out of this method.
            id = R.id.bottomLayout;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            IncludedToolbarBinding binding_header = IncludedToolbarBinding.bind(header);
            return new HeaderBinding((ConstraintLayout) rootView, button, name, description, icon, binding_header
            );
        }
        // Covers only the five direct lookups; a failure inside the nested bind does not reach
        // this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
