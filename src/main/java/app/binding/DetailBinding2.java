/*
 * Binds a ConstraintLayout-rooted screen to 42 typed child views plus the root. `bind` looks up
 * each child by resource id in a fixed order and stops at the first one that is absent. Only when
 * every lookup succeeds does it call the constructor, which stores the views in public final
 * fields. The single local `id` is the only state the lookups share: it is overwritten before each
 * lookup, so when the chain falls through it still names the view that was not found. The code
 * after the nesting turns that id into a resource name for the exception. Callers then read views
 * through the fields and the root through `getRoot`.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.skydoves.androidveil.VeilLayout;
import com.ycbjie.webviewlib.R;

import org.libpag.PAGImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was at bind time. A child removed or replaced afterwards is still the old object when read
 * through these fields.
 */
public final class DetailBinding2 implements ViewBinding {
    /**
     * The same object that `bind` received as `rootView`, cast to ConstraintLayout; `getRoot`
     * returns it.
     */
    public final ConstraintLayout root;
    /**
     * Found under the `alipay` id, which is the first lookup in `bind`, so a layout lacking it
     * fails before any other child is checked.
     */
    public final ImageView coverImage;
    /**
     * Resolved through `com.ycbjie.webviewlib.R`, which this file imports as `R`; the lookup uses
     * only the integer that constant holds.
     */
    public final ConstraintLayout bottomLayout;
    /**
     * Found under `btn` and must be a Button or subclass, since the result is cast to Button at
     * the lookup.
     */
    public final Button actionButton;
    /**
     * `titleText` comes from `titleText_5`, `iconImage` from `iconImage_2` and `subtitleText` from
     * `subtitleText_2`, looked up in that order.
     */
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    /**
     * `image1` to `image5` come from ids `image1` to `image5` in order; a missing one stops the
     * chain at that id, and the exception names it.
     */
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    /**
     * Five ConstraintLayout Layer helpers: the first three come from the ids with a `_2` suffix,
     * the last two from `group4` and `group5`.
     */
    public final Layer group1;
    public final Layer group2;
    public final Layer group3;
    public final Layer group4;
    public final Layer group5;
    /**
     * All seven dividers are typed only as View, so any view class satisfies these lookups and
     * none of them can fail with a ClassCastException. `divider1` and `divider3` come from the
     * banner library's R class (`line1`, `line3`). `divider6` comes from `item_ad_express`.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    /**
     * Both come from ids of the same name, `listLayout1` and `listLayout2`, and must be
     * LinearLayouts or subclasses.
     */
    public final LinearLayout listLayout1;
    public final LinearLayout listLayout2;
    /**
     * Found under `scrollView_3`; no scroll setup is done here, and the binding only holds the
     * reference.
     */
    public final NestedScrollView scrollView;
    /**
     * `headerText` comes from `detailFour`, `footerText` from `title_8`, and `badgeImage` from
     * `homeIcon`.
     */
    public final TextView headerText;
    public final TextView footerText;
    public final ImageView badgeImage;
    /**
     * A libpag PAGImageView found under `animationView`. The result is cast to this class at the
     * call site, so a view of an unrelated class with that id throws ClassCastException rather
     * than being reported as missing.
     */
    public final PAGImageView animationView;
    /**
     * `label1` to `label11` are TextViews found, in order, under `dayTen`, `label2_2`, `label3`,
     * `label4_2` to `label7_2`, `label8`, `label9`, `toolbar_2` and `textView6_3`.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    /**
     * The last child looked up. When it is present the binding is built; when it is absent the
     * exception names the `veilLayout` id.
     */
    public final VeilLayout veilLayout;

    /**
     * Stores each argument as given, with no null checks. `bind` calls it only after all 42
     * lookups returned non-null, but a direct caller passing null would see the
     * NullPointerException later, at first use. `bind` passes arguments by position, so reordering
     * these parameters without updating that call would silently swap views of the same type.
     */
    public DetailBinding2(ConstraintLayout root, ImageView coverImage, ConstraintLayout bottomLayout,
            Button actionButton, TextView titleText, ImageView iconImage, TextView subtitleText,
            ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
            Layer group1, Layer group2, Layer group3, Layer group4, Layer group5,
            View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
            View divider7, LinearLayout listLayout1, LinearLayout listLayout2, NestedScrollView scrollView,
            TextView headerText, TextView footerText, ImageView badgeImage, PAGImageView animationView,
            TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
            TextView label6, TextView label7, TextView label8, TextView label9, TextView label10,
            TextView label11, VeilLayout veilLayout) {
        // Plain one-to-one assignments in parameter order; nothing is derived or copied.
        this.root = root;
        this.coverImage = coverImage;
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.listLayout1 = listLayout1;
        this.listLayout2 = listLayout2;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.footerText = footerText;
        this.badgeImage = badgeImage;
        this.animationView = animationView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.veilLayout = veilLayout;
    }

    /**
     * Requires `rootView` to be a ConstraintLayout containing all 42 ids.
     * `ViewBindings.findChildViewById` returns null when no view with the id is found under
     * `rootView`. Three failure modes result: a missing id throws NullPointerException naming the
     * id; a view of the wrong class throws ClassCastException at its lookup; a root that is not a
     * ConstraintLayout throws ClassCastException only after every child has been found.
     */
    public static DetailBinding2 bind(View rootView) {
        // `id` is reused for every step, and its value when the chain falls through is the
        // diagnostic. Each reassignment must therefore stay immediately before its own lookup.
        int id = com.fenlatec.yuemiao.R.id.alipay;
        // The generic return of `findChildViewById` is cast to the type of the receiving variable
        // here, so the declared type of each local is itself a check.
        ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            // Unlike the surrounding ids, which are written fully qualified against the app or
            // banner R class, this one uses the imported webviewlib R.
            id = R.id.bottom;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = com.fenlatec.yuemiao.R.id.btn;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = com.fenlatec.yuemiao.R.id.titleText_5;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = com.fenlatec.yuemiao.R.id.iconImage_2;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = com.fenlatec.yuemiao.R.id.subtitleText_2;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = com.fenlatec.yuemiao.R.id.image1;
                                ImageView image1 = ViewBindings.findChildViewById(rootView, id);
                                // Each `if` guards only the next lookup; once a null is seen, no
                                // later lookups run and control drops straight to the exception
                                // code after the nesting.
                                if (image1 != null) {
                                    id = com.fenlatec.yuemiao.R.id.image2;
                                    ImageView image2 = ViewBindings.findChildViewById(rootView, id);
                                    if (image2 != null) {
                                        id = com.fenlatec.yuemiao.R.id.image3;
                                        ImageView image3 = ViewBindings.findChildViewById(rootView, id);
                                        if (image3 != null) {
                                            id = com.fenlatec.yuemiao.R.id.image4;
                                            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
                                            if (image4 != null) {
                                                id = com.fenlatec.yuemiao.R.id.image5;
                                                ImageView image5 = ViewBindings.findChildViewById(rootView, id);
                                                if (image5 != null) {
                                                    id = com.fenlatec.yuemiao.R.id.group1_2;
                                                    Layer group1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (group1 != null) {
                                                        id = com.fenlatec.yuemiao.R.id.group2_2;
                                                        Layer group2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (group2 != null) {
                                                            id = com.fenlatec.yuemiao.R.id.group3_2;
                                                            Layer group3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (group3 != null) {
                                                                id = com.fenlatec.yuemiao.R.id.group4;
                                                                Layer group4 = ViewBindings.findChildViewById(rootView, id);
                                                                if (group4 != null) {
                                                                    id = com.fenlatec.yuemiao.R.id.group5;
                                                                    Layer group5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (group5 != null) {
                                                                        // Taken from `com.youth.banner.R`, as is `line3` for
                                                                        // `divider3` below.
                                                                        id = com.youth.banner.R.id.line1;
                                                                        View divider1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (divider1 != null) {
                                                                            id = com.fenlatec.yuemiao.R.id.view2_2;
                                                                            View divider2 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (divider2 != null) {
                                                                                id = com.youth.banner.R.id.line3;
                                                                                View divider3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (divider3 != null) {
                                                                                    id = com.fenlatec.yuemiao.R.id.divider4_2;
                                                                                    View divider4 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (divider4 != null) {
                                                                                        id = com.fenlatec.yuemiao.R.id.divider5_3;
                                                                                        View divider5 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (divider5 != null) {
                                                                                            // `divider6` is looked up under `item_ad_express`;
                                                                                            // because it is typed View, any view with that id is
                                                                                            // accepted.
                                                                                            id = com.fenlatec.yuemiao.R.id.item_ad_express;
                                                                                            View divider6 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (divider6 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.divider7;
                                                                                                View divider7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                // From here on the indentation stops growing, but
                                                                                                // the structure is unchanged: each `if` still
                                                                                                // encloses every later lookup.
                                                                                                if (divider7 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.listLayout1;
                                                                                                LinearLayout listLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (listLayout1 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.listLayout2;
                                                                                                LinearLayout listLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (listLayout2 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.scrollView_3;
                                                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.detailFour;
                                                                                                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (headerText != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.title_8;
                                                                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (footerText != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.homeIcon;
                                                                                                ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (badgeImage != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.animationView;
                                                                                                // Cast to PAGImageView at this point; a mismatch
                                                                                                // here fails before the label lookups run.
                                                                                                PAGImageView animationView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (animationView != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.dayTen;
                                                                                                TextView label1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label1 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label2_2;
                                                                                                TextView label2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label2 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label3;
                                                                                                TextView label3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label3 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label4_2;
                                                                                                TextView label4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label4 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label5_2;
                                                                                                TextView label5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label5 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label6_2;
                                                                                                TextView label6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label6 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label7_2;
                                                                                                TextView label7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label7 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label8;
                                                                                                TextView label8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label8 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.label9;
                                                                                                TextView label9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label9 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.toolbar_2;
                                                                                                // `label10` is taken from `toolbar_2` and must be a
                                                                                                // TextView or subclass there.
                                                                                                TextView label10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label10 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.textView6_3;
                                                                                                // `label11` uses `textView6_3`, the same id
                                                                                                // ItemBinding looks up for its `subtitleText`.
                                                                                                TextView label11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label11 != null) {
                                                                                                id = com.fenlatec.yuemiao.R.id.veilLayout;
                                                                                                // Final lookup. If `veilLayout` is missing, `id`
                                                                                                // keeps this value and the exception names
                                                                                                // `veilLayout`.
                                                                                                VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (veilLayout != null) {
                                                                                                // Reached only when all 42 locals are non-null. The
                                                                                                // root cast is the last check, so a root of another
                                                                                                // class fails here with ClassCastException instead
                                                                                                // of the missing-view message. Arguments are
                                                                                                // positional: transposing `headerText` and
                                                                                                // `footerText`, both TextViews, would compile and
                                                                                                // swap them silently.
                                                                                                return new DetailBinding2((ConstraintLayout) rootView, coverImage, bottomLayout, actionButton,
                                                                                                        titleText, iconImage, subtitleText, image1, image2, image3, image4, image5,
                                                                                                        group1, group2, group3, group4, group5, divider1, divider2, divider3,
                                                                                                        divider4, divider5, divider6, divider7, listLayout1, listLayout2, scrollView,
                                                                                                        headerText, footerText, badgeImage, animationView, label1, label2, label3,
                                                                                                        label4, label5, label6, label7, label8, label9, label10, label11, veilLayout);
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
        // Example: if `image3` is absent, the chain stops at its `if` and `id` still holds
        // `R.id.image3`, so `getResourceName` returns its full `package:type/entry` name.
        // `getResourceName` throws `Resources.NotFoundException` if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Covariant override of `ViewBinding.getRoot` that returns the ConstraintLayout type, so
     * callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
