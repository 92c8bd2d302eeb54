/*
 * Binds the `item_ad_express` layout. `inflate` creates the view tree, optionally adds it to a
 * parent, and hands it to `bind`. `bind` looks up four required children and wraps them with the
 * ConstraintLayout root, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder; the constructor only stores what `bind` found.
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * `leftIcon` comes from `predefinedIcon`; `rightIcon`, `titleText` (`titleText_17`) and
     * `subtitleText` (`textView6_3`) follow in that order in `bind`.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemBinding(ConstraintLayout root, ImageView leftIcon, ImageView rightIcon, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Same pattern as the other bindings: `id` is reassigned before each lookup, so on failure it
     * holds the first absent id, and the root cast runs only after all four children are found.
     */
    public static ItemBinding bind(View rootView) {
        int id = R.id.predefinedIcon;
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
                id = R.id.titleText_17;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.textView6_3;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        return new ItemBinding((ConstraintLayout) rootView, leftIcon, rightIcon, titleText, subtitleText);
                    }
                }
            }
        }
        // For example, if `rightIcon` is absent, `id` is still `R.id.rightIcon`, and that resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand with no parent and no attachment; with a null parent, the layout root's `layout_`
     * attributes have no parent to build params from.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with `attachToRoot` false, so the returned view is the layout root, and
        // then attaches by hand. With `attachToParent` true, `parent` must be non-null or
        // `addView` throws NullPointerException.
        View view = inflater.inflate(R.layout.item_ad_express, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // `bind` runs after attachment, so a missing child throws with the view already added to
        // `parent`.
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
