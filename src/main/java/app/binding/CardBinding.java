/*
 * Binds the card layout: a ConstraintLayout root containing an inner ConstraintLayout and two text
 * views. inflate and inflateAndAttach create the tree and pass it to bind. bind requires all three
 * children and otherwise throws a NullPointerException with the resource name of the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Inner layout found under card_3, separate from root, which is what getRoot returns.
     */
    public final ConstraintLayout card;

    public final TextView subtitle;

    public CardBinding(ConstraintLayout root, TextView title, ConstraintLayout card, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.card = card;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then adds the root itself. A null parent is fine
     * only while attachToParent is false.
     */
    public static CardBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is title_2, card_3, subtitle_4, and the first null ends the chain. rootView
     * must be a ConstraintLayout for the cast.
     */
    public static CardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_2;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.card_3;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.subtitle_4;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new CardBinding((ConstraintLayout) rootView, title, card, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
