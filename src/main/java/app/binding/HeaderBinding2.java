/*
 * Resolves a ComposeView and a TextView inside an already inflated root by id and returns them
 * with the root as a binding, throwing a NullPointerException that names the first absent id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

public final class HeaderBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * The root given to bind, cast to ConstraintLayout only once both children have been found;
     * getRoot returns it.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull public final androidx.compose.ui.platform.ComposeView composeView;
    @androidx.annotation.NonNull public final android.widget.TextView title;

    public HeaderBinding2(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView composeView,
            @androidx.annotation.NonNull android.widget.TextView title) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HeaderBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the id currently being searched, so after a break it names the missing view;
        // title is found by title_9.
        int id;
        missingId: {
            id = R.id.composeView;
            androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.title_9;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new HeaderBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeView,
                    title);
        }
        // Only reached through a break; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
