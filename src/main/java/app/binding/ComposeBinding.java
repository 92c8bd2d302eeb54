/*
 * Binds a tree that was already inflated, whose ConstraintLayout root contains a ComposeView with
 * the id composeView. bind is the only factory here, so the caller supplies the root.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class ComposeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView compose;

    public ComposeBinding(ConstraintLayout root, ComposeView compose) {
        this.root = root;
        this.compose = compose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only one child is required. If composeView is absent, the NullPointerException names it, and
     * a root that is not a ConstraintLayout fails the cast.
     */
    public static ComposeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView compose = ViewBindings.findChildViewById(rootView, id);
            if (compose == null) {
                break missingId;
            }
            return new ComposeBinding((ConstraintLayout) rootView, compose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
