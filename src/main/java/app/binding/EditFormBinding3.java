/*
 * Binds the child views of an edit form layout rooted in a CoordinatorLayout into final fields.
 * The static bind method resolves seven children by ID in a fixed order, hands them to the
 * constructor, and throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class EditFormBinding3 implements ViewBinding {
    public final CoordinatorLayout root;

    public final EditText inputField;

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * Bound from the ID named confirmButton_3, so the field name does not follow the ID name.
     */
    public final Button submitButton;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * Stores the references without checking them for null; only bind supplies views it has
     * already verified as present.
     */
    public EditFormBinding3(CoordinatorLayout rootView, EditText inputField, ImageView firstImage,
                            ImageView secondImage, Button submitButton, TextView labelOne, TextView labelTwo,
                            TextView labelThree) {
        this.root = rootView;
        this.inputField = inputField;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.submitButton = submitButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Casts rootView to CoordinatorLayout only after all seven lookups pass, so a wrong root type
     * fails with ClassCastException, not with the missing-view error.
     */
    public static EditFormBinding3 bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A failed check breaks here with id still set to the failing lookup's ID. For example, if
        // secondImage is missing, the three label lookups never run and secondImage's name is
        // reported.
        missingId: {
            id = R.id.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.confirmButton_3;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            return new EditFormBinding3((CoordinatorLayout) rootView, inputField, firstImage, secondImage,
                    submitButton, labelOne, labelTwo, labelThree);
        }
        // Converts the numeric ID to its resource name for the message; an unknown ID raises
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
