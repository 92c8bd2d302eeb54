/*
 * Holds typed references to the views of the card_item layout so callers can reach them without
 * repeated id lookups. inflate builds the view tree from that layout, attaches it to a parent if
 * asked, and hands the root to bind. bind resolves each child by id in a fixed order and stores
 * the results in final fields through the constructor. It throws a NullPointerException naming the
 * first id it cannot find, so a binding object exists only when every listed view was present;
 * getRoot returns the same root that bind received.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root passed to bind, kept as a ConstraintLayout; bind casts to this type only after
     * every child lookup has succeeded.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull public final android.widget.ImageView add;
    /**
     * Found under the resource id activity_root rather than an id named top, so renaming this
     * field leaves the lookup unchanged.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout top;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout bottom;
    @androidx.annotation.NonNull public final android.widget.Button btn;
    @androidx.annotation.NonNull public final android.widget.TextView title;
    @androidx.annotation.NonNull public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull public final android.widget.TextView price;

    public CardItemBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView add,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout top,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bottom,
            @androidx.annotation.NonNull android.widget.Button btn,
            @androidx.annotation.NonNull android.widget.TextView title,
            @androidx.annotation.NonNull android.widget.TextView subtitle,
            @androidx.annotation.NonNull android.widget.TextView price) {
        this.rootView = rootView;
        this.add = add;
        this.top = top;
        this.bottom = bottom;
        this.btn = btn;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CardItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // This id and the one used for bottom come from the webviewlib library's R class,
            // while the other lookups use the app's R.
            id = com.ycbjie.webviewlib.R.id.add;
            android.widget.ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.activity_root;
            androidx.constraintlayout.widget.ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = com.ycbjie.webviewlib.R.id.bottom;
            androidx.constraintlayout.widget.ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn;
            android.widget.Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.title_8;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle_2;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.text1_3;
            android.widget.TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new CardItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, add, top,
                    bottom, btn, title, subtitle, price);
        }
        // Only reached through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent and is returned detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        int id = R.layout.card_item;
        // Inflating with attachToRoot false and adding by hand keeps the returned view as the
        // layout root itself, while a non-null parent still lets the inflater build matching
        // layout params. If attachToParent is true, parent must not be null or addView throws a
        // NullPointerException.
        android.view.View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
