/*
 * Wraps the action_bar layout as a ViewBinding: a ConstraintLayout root with two buttons and two
 * text views. inflate and inflateAndAttach create the view tree, and both then call bind. bind
 * looks up each required child by id and builds the holder, or throws a NullPointerException
 * naming the first id it could not find. The ids come from two different generated R classes, so
 * each lookup uses the class that declares its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class ActionBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * bind fills this from the id title_text, so that id must stay on a Button in the layout.
     */
    public final Button cancelButton;

    public final TextView content;

    public final Button confirmButton;

    public final TextView message;

    public ActionBarBinding(ConstraintLayout root, Button cancelButton, TextView content, Button confirmButton, TextView message) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.content = content;
        this.confirmButton = confirmButton;
        this.message = message;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionBarBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflation always passes false, so the parent, when given, only supplies layout parameters.
     * The root is added by hand when attachToParent is set, and in that case parent must be
     * non-null.
     */
    public static ActionBarBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.action_bar, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are resolved in a fixed order: title_text, content, confirm_button, message. A null
     * result breaks out of the labeled block with id still holding the failed id, and the
     * remaining lookups are skipped. For example, if both content and message are absent, only
     * content is reported. rootView must itself be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    public static ActionBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.fenlatec.yuemiao.R.id.title_text;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            return new ActionBarBinding((ConstraintLayout) rootView, cancelButton, content, confirmButton, message
            );
        }
        // getResourceName turns the failed integer id into its full resource name, so the message
        // shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
