/*
 * Holds typed references to the views of the seckill detail screen, so callers can reach them
 * without repeated findViewById calls. The static bind method takes a root view that has already
 * been inflated and looks up each child by its resource ID in a fixed order. It also builds the
 * nested toolbar binding, then passes every result to the constructor in one positional call. The
 * first lookup that returns null stops the whole binding with a NullPointerException that names
 * that ID, so an instance exists only when all views were found. getRoot hands back the root the
 * views were found under.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenlatec.yuemiao.R;
import com.ycbjie.webviewlib.view.X5WebView;

/**
 * Instances are immutable: every field is final and set once by the constructor, so a binding
 * stays tied to the view tree it was built from, and a newly inflated layout needs a new binding
 * from bind.
 */
public final class FragmentSeckillDetailBinding implements ViewBinding {
    /**
     * The fields from here down to detailContentLayout are declared first but come last in the
     * constructor and in the call inside bind; the order of field declarations does not matter,
     * only the order of the parameters does.
     */
    @NonNull
    public final TextView button6;

    @NonNull
    public final TextView regionTip;

    @NonNull
    public final TextView region;

    @NonNull
    public final TextView age1;

    @NonNull
    public final TextView ageTip1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageView departmentimg;

    @NonNull
    public final TextView tvConsultService;

    @NonNull
    public final android.widget.LinearLayout detailLayout;

    @NonNull
    public final android.widget.LinearLayout detailImagesLayout;

    @NonNull
    public final android.widget.LinearLayout detailContentLayout;

    /**
     * Not looked up by ID: bind casts the root view it was given to CoordinatorLayout and stores
     * it here, and getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final MaterialCardView productCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View topSeparator;

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final android.widget.LinearLayout infoColumn;

    @NonNull
    public final android.widget.LinearLayout actionRow;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView pageList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView label1Text;

    @NonNull
    public final TextView label2Text;

    @NonNull
    public final TextView label3Text;

    @NonNull
    public final TextView label4Text;

    @NonNull
    public final TextView label5Text;

    @NonNull
    public final TextView label6Text;

    @NonNull
    public final TextView label7Text;

    @NonNull
    public final TextView label8Text;

    @NonNull
    public final TextView label9Text;

    @NonNull
    public final TextView label10Text;

    @NonNull
    public final TextView label11Text;

    @NonNull
    public final TextView label12Text;

    /**
     * Holds the binding object of the included toolbar layout rather than the raw View; reach the
     * toolbar's own children through this object's fields.
     */
    @NonNull
    public final HomeToolbarBinding toolbar;

    @NonNull
    public final TextView label13Text;

    @NonNull
    public final TextView label14Text;

    @NonNull
    public final TextView label15Text;

    @NonNull
    public final TextView label16Text;

    /**
     * Declared as X5WebView, so the view with the webView ID must be that class or a subclass,
     * otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final X5WebView webView;

    @NonNull
    public final View bottomDivider;

    public FragmentSeckillDetailBinding(
        @NonNull CoordinatorLayout rootLayout,
        @NonNull Barrier barrier,
        @NonNull TextView statusText,
        @NonNull TextView priceText,
        @NonNull TextView stockText,
        @NonNull TextView timeText,
        @NonNull View divider,
        @NonNull ConstraintLayout bottomBar,
        @NonNull Button buyButton,
        @NonNull MaterialCardView productCard,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout priceLayout,
        @NonNull ConstraintLayout couponLayout,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView countText,
        @NonNull ImageView coverImage,
        @NonNull TextView nameText,
        @NonNull TextView limitText,
        @NonNull ImageView arrowImage,
        @NonNull ImageView iconImage,
        @NonNull View topSeparator,
        @NonNull View bottomSeparator,
        @NonNull android.widget.LinearLayout infoColumn,
        @NonNull android.widget.LinearLayout actionRow,
        @NonNull TextView descriptionText,
        @NonNull NestedScrollView scrollContainer,
        @NonNull TextView hintText,
        @NonNull RecyclerView pageList,
        @NonNull androidx.recyclerview.widget.RecyclerView relatedList,
        @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        @NonNull TextView label1Text,
        @NonNull TextView label2Text,
        @NonNull TextView label3Text,
        @NonNull TextView label4Text,
        @NonNull TextView label5Text,
        @NonNull TextView label6Text,
        @NonNull TextView label7Text,
        @NonNull TextView label8Text,
        @NonNull TextView label9Text,
        @NonNull TextView label10Text,
        @NonNull TextView label11Text,
        @NonNull TextView label12Text,
        @NonNull HomeToolbarBinding toolbar,
        @NonNull TextView label13Text,
        @NonNull TextView label14Text,
        @NonNull TextView label15Text,
        @NonNull TextView label16Text,
        @NonNull X5WebView webView,
        @NonNull View bottomDivider, @NonNull TextView button6, @NonNull TextView regionTip, @NonNull TextView region, @NonNull TextView age1, @NonNull TextView ageTip1, @NonNull ImageView imageView, @NonNull TextView noticeText, @NonNull ImageView departmentimg, @NonNull TextView tvConsultService, @NonNull android.widget.LinearLayout detailLayout, @NonNull android.widget.LinearLayout detailImagesLayout, @NonNull android.widget.LinearLayout detailContentLayout) {
        // The order of these assignments has no effect; each statement only copies a parameter
        // into the field of the same name.
        this.button6 = button6;
        this.regionTip = regionTip;
        this.region = region;
        this.age1 = age1;
        this.ageTip1 = ageTip1;
        this.imageView = imageView;
        this.noticeText = noticeText;
        this.departmentimg = departmentimg;
        this.tvConsultService = tvConsultService;
        this.detailLayout = detailLayout;
        this.detailImagesLayout = detailImagesLayout;
        this.detailContentLayout = detailContentLayout;
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.statusText = statusText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.timeText = timeText;
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.buyButton = buyButton;
        this.productCard = productCard;
        this.contentLayout = contentLayout;
        this.priceLayout = priceLayout;
        this.couponLayout = couponLayout;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.limitText = limitText;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        this.infoColumn = infoColumn;
        this.actionRow = actionRow;
        this.descriptionText = descriptionText;
        this.scrollContainer = scrollContainer;
        this.hintText = hintText;
        this.pageList = pageList;
        this.relatedList = relatedList;
        this.refreshLayout = refreshLayout;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
        this.label7Text = label7Text;
        this.label8Text = label8Text;
        this.label9Text = label9Text;
        this.label10Text = label10Text;
        this.label11Text = label11Text;
        this.label12Text = label12Text;
        // Stores the nested binding built by HomeToolbarBinding.bind, not the toolbar view itself.
        this.toolbar = toolbar;
        this.label13Text = label13Text;
        this.label14Text = label14Text;
        this.label15Text = label15Text;
        this.label16Text = label16Text;
        this.webView = webView;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the same object bind received as rootView, with the narrower CoordinatorLayout
     * return type allowed when overriding the ViewBinding method.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Expects rootView to be the inflated root of this layout, and it must be a CoordinatorLayout
     * because the constructor call casts it. Each child is searched for by ID with
     * ViewBindings.findChildViewById; a null result means no view with that ID is in the tree, and
     * it ends binding at once.
     */
    @NonNull
    public static FragmentSeckillDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you normally
        // wouldn't do with a regular class. When you're free to make
        // changes, we suggest that you refactor this code to fit your
        // needs, or even abandon ViewBinding in your project and simply
        // use findViewById()
        // Count your field references before continuing!
        int id;
        // This labeled block is the single exit for failures: each null check breaks out of it and
        // skips the return, so control falls to the error code after the block with id still
        // holding the ID that failed.
        missingId: {
            // id is assigned before each lookup rather than passing the constant directly, so
            // after a break it names exactly the view that was missing.
            id = R.id.barrier;
            // findChildViewById is generic and infers its return type from the variable, so a view
            // whose class does not match the declared type fails here with a ClassCastException
            // rather than with the missing-view error.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                // Later lookups are skipped once one fails, so only the first missing ID is ever
                // reported, even if several are absent.
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.stockText;
            TextView stockText = ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This view is found through the bottom ID constant taken from androidx.legacy.v4.R,
            // not from the app's R; the field is called bottomBar, so when tracing it, search the
            // layout for the ID bottom.
            id = androidx.legacy.v4.R.id.bottom;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.buyButton;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.productCard;
            MaterialCardView productCard = ViewBindings.findChildViewById(rootView, id);
            if (productCard == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.couponLayout;
            ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.limitText;
            TextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.topSeparator;
            View topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missingId;
            }

            id = R.id.bottomSeparator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }

            id = R.id.infoColumn;
            // android.widget.LinearLayout is spelled out because it is not among the imports; the
            // lookup itself works the same way as the others.
            android.widget.LinearLayout infoColumn = ViewBindings.findChildViewById(rootView, id);
            if (infoColumn == null) {
                break missingId;
            }

            id = R.id.actionRow;
            android.widget.LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            // The scroll container is looked up like any other child, and the views inside it are
            // found by the same search from rootView, not by searching this container.
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.pageList;
            RecyclerView pageList = ViewBindings.findChildViewById(rootView, id);
            if (pageList == null) {
                break missingId;
            }

            id = R.id.relatedList;
            androidx.recyclerview.widget.RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
            if (relatedList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Local and field names add a Text suffix to the ID names, so label1Text is the view
            // with ID label1, and so on up to label16; the constructor call uses the same mapping.
            id = R.id.label1;
            TextView label1Text = ViewBindings.findChildViewById(rootView, id);
            if (label1Text == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2Text = ViewBindings.findChildViewById(rootView, id);
            if (label2Text == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3Text = ViewBindings.findChildViewById(rootView, id);
            if (label3Text == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4Text = ViewBindings.findChildViewById(rootView, id);
            if (label4Text == null) {
                break missingId;
            }

            id = R.id.label5;
            TextView label5Text = ViewBindings.findChildViewById(rootView, id);
            if (label5Text == null) {
                break missingId;
            }

            id = R.id.label6;
            TextView label6Text = ViewBindings.findChildViewById(rootView, id);
            if (label6Text == null) {
                break missingId;
            }

            id = R.id.label7;
            TextView label7Text = ViewBindings.findChildViewById(rootView, id);
            if (label7Text == null) {
                break missingId;
            }

            id = R.id.label8;
            TextView label8Text = ViewBindings.findChildViewById(rootView, id);
            if (label8Text == null) {
                break missingId;
            }

            id = R.id.label9;
            TextView label9Text = ViewBindings.findChildViewById(rootView, id);
            if (label9Text == null) {
                break missingId;
            }

            id = R.id.label10;
            TextView label10Text = ViewBindings.findChildViewById(rootView, id);
            if (label10Text == null) {
                break missingId;
            }

            id = R.id.label11;
            TextView label11Text = ViewBindings.findChildViewById(rootView, id);
            if (label11Text == null) {
                break missingId;
            }

            id = R.id.label12;
            TextView label12Text = ViewBindings.findChildViewById(rootView, id);
            if (label12Text == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because it is the root of an included layout;
            // its children are resolved by the nested binding in the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs the nested binding on the toolbar subtree; whatever that call throws propagates
            // out of this bind unchanged, since nothing here catches it.
            HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

            // Lookups resume after the toolbar, so a missing label13 is reported only when the
            // toolbar and all the views before it were found.
            id = R.id.label13;
            TextView label13Text = ViewBindings.findChildViewById(rootView, id);
            if (label13Text == null) {
                break missingId;
            }

            id = R.id.label14;
            TextView label14Text = ViewBindings.findChildViewById(rootView, id);
            if (label14Text == null) {
                break missingId;
            }

            id = R.id.label15;
            TextView label15Text = ViewBindings.findChildViewById(rootView, id);
            if (label15Text == null) {
                break missingId;
            }

            id = R.id.label16;
            TextView label16Text = ViewBindings.findChildViewById(rootView, id);
            if (label16Text == null) {
                break missingId;
            }

            // The web view is found like the other children; bind does not configure it, it only
            // stores the reference.
            id = R.id.webView;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // From here on the IDs are written with the fully qualified com.fenlatec.yuemiao.R,
            // which is the same class as the imported R, so they resolve exactly like the shorter
            // references above.
            id = com.fenlatec.yuemiao.R.id.button6;
            TextView button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.regionTip;
            TextView regionTip = ViewBindings.findChildViewById(rootView, id);
            if (regionTip == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.region;
            TextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.age1;
            TextView age1 = ViewBindings.findChildViewById(rootView, id);
            if (age1 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.ageTip1;
            TextView ageTip1 = ViewBindings.findChildViewById(rootView, id);
            if (ageTip1 == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.noticeText;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.departmentimg;
            ImageView departmentimg = ViewBindings.findChildViewById(rootView, id);
            if (departmentimg == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.tvConsultService;
            TextView tvConsultService = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultService == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.detailLayout;
            android.widget.LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.detailImagesLayout;
            android.widget.LinearLayout detailImagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailImagesLayout == null) {
                break missingId;
            }
            id = com.fenlatec.yuemiao.R.id.detailContentLayout;
            android.widget.LinearLayout detailContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailContentLayout == null) {
                break missingId;
            }
            // Reached only when every lookup returned non-null. The cast makes the root a
            // CoordinatorLayout, and the arguments must follow the constructor's parameter order
            // exactly: the views from button6 to detailContentLayout go at the end, even though
            // their fields are declared first.
            return new FragmentSeckillDetailBinding((CoordinatorLayout) rootView,
                barrier, statusText, priceText, stockText, timeText, divider,
                bottomBar, buyButton, productCard, contentLayout, priceLayout, couponLayout,
                footerLayout, countText, coverImage, nameText, limitText, arrowImage, iconImage,
                topSeparator, bottomSeparator, infoColumn, actionRow, descriptionText, scrollContainer,
                hintText, pageList, relatedList, refreshLayout, label1Text, label2Text, label3Text,
                label4Text, label5Text, label6Text, label7Text, label8Text, label9Text, label10Text,
                label11Text, label12Text, binding_toolbar, label13Text, label14Text, label15Text,
                label16Text, webView, bottomDivider, button6, regionTip, region, age1, ageTip1, imageView, noticeText, departmentimg, tvConsultService, detailLayout, detailImagesLayout, detailContentLayout);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full name in
        // package:type/entry form; for example, if barrier is found but statusText is not, id is
        // R.id.statusText and the message ends with :id/statusText.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind need no throws clause; the view
        // named in the message is the one to add to the layout or to remove from this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
