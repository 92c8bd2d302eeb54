/*
 * Binds the title_only layout, a ConstraintLayout root with one text view found under title_10. It
 * follows the same inflate-then-bind path as the other bindings and throws a NullPointerException
 * if that view is absent.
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
public final class TitleOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public TitleOnlyBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TitleOnlyBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then adds the root by hand when attachToParent is
     * set. That requires a non-null parent.
     */
    public static TitleOnlyBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_only, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only title_10 is required. Its absence produces the missing-id error, and a wrong root type
     * produces ClassCastException.
     */
    public static TitleOnlyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_10;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new TitleOnlyBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
