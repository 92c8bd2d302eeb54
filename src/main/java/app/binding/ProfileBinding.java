/*
 * Binds a tree that was already inflated: a ConstraintLayout root with a label, a ComposeView, a
 * title, an ImageFilterView avatar and six more text views. bind is the single entry point. It
 * looks up ten children in a fixed order and stops at the first null, throwing a
 * NullPointerException that carries that id's resource name. On success every field is non-null,
 * and root is the view passed in, cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class ProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A TextView found under ad_button. A Button in the layout also satisfies this field, because
     * Button extends TextView.
     */
    public final TextView label;

    public final ComposeView compose;

    public final TextView title;

    /**
     * Found under the id avatar and must be an ImageFilterView, or the assignment throws
     * ClassCastException.
     */
    public final ImageFilterView avatar;

    public final TextView nameText;

    public final TextView bioText;

    public final TextView phoneText;

    public final TextView emailText;

    public final TextView locationText;

    public final TextView websiteText;

    public ProfileBinding(ConstraintLayout root, TextView label, ComposeView compose, TextView title, ImageFilterView avatar, TextView nameText, TextView bioText, TextView phoneText, TextView emailText, TextView locationText, TextView websiteText) {
        this.root = root;
        this.label = label;
        this.compose = compose;
        this.title = title;
        this.avatar = avatar;
        this.nameText = nameText;
        this.bioText = bioText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.locationText = locationText;
        this.websiteText = websiteText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Order is ad_button, composeView, title_3, avatar, name_text, bioText, phoneText, emailText,
     * locationText, websiteText. The error reports the earliest missing one.
     */
    public static ProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_button;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.composeView;
            ComposeView compose = ViewBindings.findChildViewById(rootView, id);
            if (compose == null) {
                break missingId;
            }
            id = R.id.title_3;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.bioText;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }
            id = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.emailText;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.locationText;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }
            id = R.id.websiteText;
            TextView websiteText = ViewBindings.findChildViewById(rootView, id);
            if (websiteText == null) {
                break missingId;
            }
            // The arguments must match the constructor's parameter order. Most are TextViews, so
            // swapping two still compiles but stores the wrong view in each field.
            return new ProfileBinding((ConstraintLayout) rootView, label, compose, title, avatar, nameText, bioText, phoneText, emailText, locationText, websiteText
            );
        }
        // Reached only through a break, with id set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
