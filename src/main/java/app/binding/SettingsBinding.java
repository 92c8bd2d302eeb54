/*
 * Binds a ConstraintLayout containing a CheckBox, two CustomEditTextNew fields, an
 * ImageFilterView, three Buttons, two TextViews and a header child bound through ToolbarBinding.
 * `bind` walks the ids in order. For the header it only checks that a view with `headerView`
 * exists, then delegates to `ToolbarBinding.bind` and keeps the result. The root appears twice in
 * the binding, as `root` and as `contentLayout`, and both refer to the same object. A missing id
 * ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomEditTextNew;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * `checkBox` comes from `cbNotShow` and is looked up first.
     */
    public final CheckBox checkBox;
    /**
     * `nameEdit` and `phoneEdit` must both be CustomEditTextNew or a subclass; a plain EditText
     * with either id fails the cast at its lookup.
     */
    public final CustomEditTextNew nameEdit;
    /**
     * Found under `photoView`.
     */
    public final ImageFilterView avatarImage;
    /**
     * Holds a nested binding object rather than a View; it is built from the child found under
     * `headerView`.
     */
    public final ToolbarBinding headerBinding;
    /**
     * `saveButton` comes from `actionButton_3`, `cancelButton` from `cancelButton`, and
     * `deleteButton` from `thirdButton`.
     */
    public final Button saveButton;
    public final Button cancelButton;
    public final Button deleteButton;
    /**
     * The same object as `root`: `bind` casts `rootView` once and passes it for both parameters.
     */
    public final ConstraintLayout contentLayout;
    public final CustomEditTextNew phoneEdit;
    public final TextView titleText;
    /**
     * Found under `textView1_3`; this is the last lookup in `bind`.
     */
    public final TextView hintText;

    /**
     * Arguments are positional; the three Buttons and the two edit fields share types, so a
     * transposition would compile and swap views silently.
     */
    public SettingsBinding(ConstraintLayout root, CheckBox checkBox, CustomEditTextNew nameEdit,
            ImageFilterView avatarImage, ToolbarBinding headerBinding, Button saveButton, Button cancelButton,
            Button deleteButton, ConstraintLayout contentLayout, CustomEditTextNew phoneEdit, TextView titleText,
            TextView hintText) {
        this.root = root;
        this.checkBox = checkBox;
        this.nameEdit = nameEdit;
        this.avatarImage = avatarImage;
        this.headerBinding = headerBinding;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.contentLayout = contentLayout;
        this.phoneEdit = phoneEdit;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    /**
     * Lookup order is `checkBox`, `nameEdit`, `avatarImage`, header, the three Buttons, then the
     * root cast, then `phoneEdit`, `titleText` and `hintText`. A failure at any step leaves the
     * later steps unrun.
     */
    public static SettingsBinding bind(View rootView) {
        int id = R.id.cbNotShow;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.nameEdit;
            CustomEditTextNew nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit != null) {
                id = R.id.photoView;
                ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = R.id.headerView;
                    // Fetched as a plain View, so any view class with this id passes; type
                    // requirements on it are left to `ToolbarBinding.bind`.
                    View headerView = ViewBindings.findChildViewById(rootView, id);
                    if (headerView != null) {
                        // Runs before `saveButton` is looked up. There is no catch here, so any
                        // exception thrown inside `ToolbarBinding.bind` passes straight out of
                        // this method, and the missing-view message below is not produced for it.
                        ToolbarBinding headerBinding = ToolbarBinding.bind(headerView);
                        id = R.id.actionButton_3;
                        Button saveButton = ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            id = R.id.cancelButton;
                            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
                            if (cancelButton != null) {
                                id = R.id.thirdButton;
                                Button deleteButton = ViewBindings.findChildViewById(rootView, id);
                                if (deleteButton != null) {
                                    // The root cast happens here, before `phoneEdit` and the two
                                    // TextViews are checked. A root of the wrong class therefore
                                    // fails with ClassCastException even when those later views
                                    // are also missing.
                                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                    id = R.id.phoneEdit;
                                    CustomEditTextNew phoneEdit = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneEdit != null) {
                                        id = R.id.titleText_10;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.textView1_3;
                                            TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                            if (hintText != null) {
                                                // `contentLayout` is passed twice, filling both
                                                // `root` and the `contentLayout` field.
                                                return new SettingsBinding(contentLayout, checkBox, nameEdit, avatarImage,
                                                        headerBinding, saveButton, cancelButton, deleteButton, contentLayout,
                                                        phoneEdit, titleText, hintText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if `thirdButton` is absent, `id` still holds `R.id.thirdButton`, and its
        // resource name is thrown; if the header view itself is absent, the name is that of
        // `headerView`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Covariant override returning the ConstraintLayout type, the same object as `contentLayout`.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
