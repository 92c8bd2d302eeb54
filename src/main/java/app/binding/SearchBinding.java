/*
 * Binds a ConstraintLayout containing a Button, an EditText, an AutoCompleteTextView, a Layer and
 * three TextViews. `bind` resolves the seven children in a fixed order and builds the binding only
 * if every one exists. The shared `id` variable tracks the current lookup, so a failure reports
 * the first missing view by resource name. `getRoot` returns the root that was passed to `bind`.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * `submitButton` comes from `submitButton_2` and is the first lookup; `inputText` and
     * `suggestionInput` use ids of their own names.
     */
    public final Button submitButton;
    public final EditText inputText;
    /**
     * AutoCompleteTextView is a subclass of EditText, so both input fields accept the text APIs of
     * EditText, but only this one shows suggestions.
     */
    public final AutoCompleteTextView suggestionInput;
    /**
     * A ConstraintLayout Layer helper found under `badgeLayer`.
     */
    public final Layer layer;
    /**
     * The three texts come from `titleText_13`, `text1_3` and `footer_text`, checked in that
     * order.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public SearchBinding(ConstraintLayout root, Button submitButton, EditText inputText,
            AutoCompleteTextView suggestionInput, Layer layer, TextView titleText, TextView subtitleText,
            TextView footerText) {
        this.root = root;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.suggestionInput = suggestionInput;
        this.layer = layer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Each `if` encloses all later lookups, so a missing view skips everything after it. A child
     * of the wrong class throws ClassCastException at its lookup, and a root of the wrong class
     * throws only after all seven are found.
     */
    public static SearchBinding bind(View rootView) {
        int id = R.id.submitButton_2;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText != null) {
                id = R.id.suggestionInput;
                // Must be an AutoCompleteTextView or subclass; a plain EditText with this id fails
                // the cast here.
                AutoCompleteTextView suggestionInput = ViewBindings.findChildViewById(rootView, id);
                if (suggestionInput != null) {
                    id = R.id.badgeLayer;
                    Layer layer = ViewBindings.findChildViewById(rootView, id);
                    if (layer != null) {
                        id = R.id.titleText_13;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.text1_3;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = R.id.footer_text;
                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    // Reached only when all seven locals are non-null; arguments
                                    // are positional, and the three TextViews would swap silently
                                    // if transposed.
                                    return new SearchBinding((ConstraintLayout) rootView, submitButton, inputText,
                                            suggestionInput, layer, titleText, subtitleText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if `badgeLayer` is absent, `id` still holds `R.id.badgeLayer`, and its resource
        // name is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
