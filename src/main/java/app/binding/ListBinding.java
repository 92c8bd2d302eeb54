/*
 * Binds a ConstraintLayout holding four ConstraintLayout sections, six ImageViews, a RecyclerView
 * and three TextViews. `bind` checks fourteen ids in declaration order, nesting each lookup inside
 * the previous null check, and constructs the binding only when all fourteen are present.
 * Otherwise the id of the first absent view is converted to its resource name and thrown in a
 * NullPointerException. The constructor only stores the views, and `getRoot` returns the root that
 * was passed to `bind`.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.yuemiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final; the binding is a snapshot of the views present when `bind` ran.
 */
public final class ListBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Each section must be a ConstraintLayout or subclass; a view of another class with the same
     * id fails with ClassCastException at its lookup.
     */
    public final ConstraintLayout section1;
    public final ConstraintLayout section2;
    public final ConstraintLayout section3;
    public final ConstraintLayout section4;
    /**
     * Icons come, in order, from `icon1_2`, `icon2_3`, `icon3`, `icon4`, `icon5_2` and `icon6_2`.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    /**
     * Only the reference is held; no adapter or layout manager is set in this class.
     */
    public final RecyclerView listView;
    /**
     * `titleText` comes from `textView2_3`, `subtitleText` from `subtitleText_5` and `footerText`
     * from `footerText_2`.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Arguments are positional and many share a type, for example six ImageViews in a row, so a
     * reordering that still compiles would swap views silently.
     */
    public ListBinding(ConstraintLayout root, ConstraintLayout section1, ConstraintLayout section2,
            ConstraintLayout section3, ConstraintLayout section4, ImageView icon1, ImageView icon2,
            ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, RecyclerView listView,
            TextView titleText, TextView subtitleText, TextView footerText) {
        this.root = root;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * `rootView` must be a ConstraintLayout containing all fourteen ids. The root cast happens
     * only in the final `return`, after every child has been found.
     */
    public static ListBinding bind(View rootView) {
        // `id` is overwritten before each lookup and read after the nesting, so it always names
        // the lookup that failed.
        int id = R.id.section1;
        ConstraintLayout section1 = ViewBindings.findChildViewById(rootView, id);
        if (section1 != null) {
            id = R.id.section2;
            ConstraintLayout section2 = ViewBindings.findChildViewById(rootView, id);
            if (section2 != null) {
                id = R.id.section3;
                ConstraintLayout section3 = ViewBindings.findChildViewById(rootView, id);
                if (section3 != null) {
                    id = R.id.section4;
                    ConstraintLayout section4 = ViewBindings.findChildViewById(rootView, id);
                    if (section4 != null) {
                        id = R.id.icon1_2;
                        ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
                        if (icon1 != null) {
                            id = R.id.icon2_3;
                            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                            if (icon2 != null) {
                                id = R.id.icon3;
                                ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
                                if (icon3 != null) {
                                    id = R.id.icon4;
                                    ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
                                    if (icon4 != null) {
                                        id = R.id.icon5_2;
                                        ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
                                        if (icon5 != null) {
                                            id = R.id.icon6_2;
                                            ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
                                            if (icon6 != null) {
                                                id = R.id.listView;
                                                // The RecyclerView lookup sits between the icons and
                                                // the texts; a missing list stops the chain before
                                                // any TextView is checked.
                                                RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                                                if (listView != null) {
                                                    id = R.id.textView2_3;
                                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        id = R.id.subtitleText_5;
                                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                        if (subtitleText != null) {
                                                            id = R.id.footerText_2;
                                                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerText != null) {
                                                                // The cast is the last check; a root of another
                                                                // class throws ClassCastException here rather than
                                                                // the missing-view message.
                                                                return new ListBinding((ConstraintLayout) rootView, section1, section2,
                                                                        section3, section4, icon1, icon2, icon3, icon4, icon5, icon6,
                                                                        listView, titleText, subtitleText, footerText);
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
                    }
                }
            }
        }
        // Example: if `section3` is absent, the chain stops at its `if`, `id` is still
        // `R.id.section3`, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Covariant override returning the ConstraintLayout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
