/*
 * Binds the detail layout into a holder with a barrier, two plain views, a NestedScrollView, a
 * button and seven labels, plus five optional views of a notice sheet. bind first resolves the
 * twelve required children in order and throws a NullPointerException naming the first missing id.
 * Only after the constructor runs does it look up the optional views. It assigns them to mutable
 * fields that stay null when the layout lacks them, so callers must null-check those five fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 布局与视图绑定。 */
public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A constraint Barrier, found under the id answer3.
     */
    public final Barrier barrier;

    /**
     * Looked up through the imported R class, while every other required id in bind uses the
     * qualified one.
     */
    public final View line1;

    public final View divider;

    public final NestedScrollView scrollView;

    public final Button button;

    public final TextView label1;

    public final TextView label2;

    /**
     * Filled from the id spacer_2.
     */
    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    /** Views of the order page's booking-notice sheet (OrderFragment.showTipDialog), each under its own id named like the field. */
    public TextView infoTip;
    /**
     * Not final and not set by the constructor. bind fills these fields after construction, so a
     * DetailBinding built directly leaves them null.
     */
    public View warrantLayout;
    public View warrantLayout2;
    public android.widget.ImageView infoClose;
    public NestedScrollView infoDetailNoticeScroll;

    public DetailBinding(ConstraintLayout root, Barrier barrier, View line1, View divider, NestedScrollView scrollView, Button button, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7) {
        this.root = root;
        this.barrier = barrier;
        this.line1 = line1;
        this.divider = divider;
        this.scrollView = scrollView;
        this.button = button;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root itself only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static DetailBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.detail, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Required lookups run answer3, line1, view2_2, scrollView_3, confirm_button, label1, label2,
     * spacer_2, then label4 through label7. A failure at any step skips the rest, so the error
     * always reports the earliest missing id in this order.
     */
    public static DetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.fenlatec.yuemiao.R.id.answer3;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.view2_2;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.scrollView_3;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.confirm_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.spacer_2;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.label6;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.label7;
            TextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }
            DetailBinding binding = new DetailBinding((ConstraintLayout) rootView, barrier, line1, divider, scrollView, button, label1, label2, label3, label4, label5, label6, label7);
            // The optional lookups have no null check and never reach the error path. For example,
            // a missing infoTip just leaves binding.infoTip null, and the binding is still
            // returned.
            TextView infoTip = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.infoTip);
            View warrantLayout = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.warrantLayout);
            View warrantLayout2 = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.warrantLayout2);
            // Throws ClassCastException if a view with the id infoClose is present but is not an
            // ImageView; a null result passes the cast.
            android.widget.ImageView infoClose = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.infoClose);
            NestedScrollView infoDetailNoticeScroll = ViewBindings.findChildViewById(rootView, com.fenlatec.yuemiao.R.id.infoDetailNoticeScroll);
            // Set on the instance because these fields are not constructor parameters.
            binding.infoTip = infoTip;
            binding.warrantLayout = warrantLayout;
            binding.warrantLayout2 = warrantLayout2;
            binding.infoClose = infoClose;
            binding.infoDetailNoticeScroll = infoDetailNoticeScroll;
            return binding;
        }
        // id holds only required ids here, because the optional lookups pass their ids directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
