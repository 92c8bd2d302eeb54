/*
 * Binds the text_only layout, a ConstraintLayout root with one text view found under title_2.
 * Inflation and binding work as in the other bindings, and a missing title raises a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class TextOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public TextOnlyBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TextOnlyBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root itself when attachToParent is true. A null parent is
     * valid only when attachToParent is false.
     */
    public static TextOnlyBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_only, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single required child. A null lookup throws with the name title_2, and a root that is not
     * a ConstraintLayout fails the cast.
     */
    public static TextOnlyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_2;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new TextOnlyBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
