/*
 * Binds the views of a login form: bind takes an inflated root, finds two CustomEditText inputs,
 * two TextViews and a Button by id in turn, and passes them with the root to the constructor. The
 * first id not found ends the search, and bind throws a NullPointerException naming it, so callers
 * get either a full binding or an exception.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

public final class LoginFormBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Both inputs are the app's CustomEditText; a view of any other class under the matching id
     * makes bind throw ClassCastException.
     */
    @androidx.annotation.NonNull public final com.fenlatec.yuemiao.view.CustomEditText usernameInput;
    @androidx.annotation.NonNull public final com.fenlatec.yuemiao.view.CustomEditText passwordInput;
    @androidx.annotation.NonNull public final android.widget.TextView forgotLink;
    @androidx.annotation.NonNull public final android.widget.Button loginButton;
    @androidx.annotation.NonNull public final android.widget.TextView registerLink;

    public LoginFormBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.fenlatec.yuemiao.view.CustomEditText usernameInput,
            @androidx.annotation.NonNull com.fenlatec.yuemiao.view.CustomEditText passwordInput,
            @androidx.annotation.NonNull android.widget.TextView forgotLink,
            @androidx.annotation.NonNull android.widget.Button loginButton,
            @androidx.annotation.NonNull android.widget.TextView registerLink) {
        this.rootView = rootView;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.forgotLink = forgotLink;
        this.loginButton = loginButton;
        this.registerLink = registerLink;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LoginFormBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Lookups run in field order and set id first, so a break leaves the failing id ready for
        // the message below.
        int id;
        missingId: {
            id = R.id.nameInput;
            com.fenlatec.yuemiao.view.CustomEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            // passwordInput is found by the id phone_input, as usernameInput is by nameInput.
            // Callers go through the field names, so only the ids must be present in the layout.
            id = R.id.phone_input;
            com.fenlatec.yuemiao.view.CustomEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.forgotLink;
            android.widget.TextView forgotLink = ViewBindings.findChildViewById(rootView, id);
            if (forgotLink == null) {
                break missingId;
            }

            id = R.id.confirmButton_3;
            android.widget.Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // registerLink is found by errorText, and loginButton above by confirmButton_3.
            id = R.id.errorText;
            android.widget.TextView registerLink = ViewBindings.findChildViewById(rootView, id);
            if (registerLink == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child exists.
            return new LoginFormBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    usernameInput, passwordInput, forgotLink, loginButton, registerLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
