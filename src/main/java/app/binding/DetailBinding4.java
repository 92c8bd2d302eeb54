/*
 * Gives typed access to the views of one already inflated screen layout, so callers can reach each
 * view without repeated id lookups. The static bind method is the entry point. It takes the root
 * view, looks up 74 descendants by resource id in a fixed order, and only when every one is found
 * passes them, with the root, to the constructor. The constructor stores each reference in a
 * public final field, and getRoot hands the root back as a CoordinatorLayout. Nothing here
 * inflates, attaches or configures views, so creating the hierarchy and filling the views with
 * content stays with the caller.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilLayout;
import com.ycbjie.webviewlib.view.X5WebView;

import org.libpag.PAGImageView;

/**
 * Each instance is a fixed snapshot: every field is final and set once in the constructor. If
 * views are later removed, replaced or re-inflated in the hierarchy, the fields still point at the
 * old objects, so refreshing the references means calling bind again on the current root.
 */
public final class DetailBinding4 implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. In bind it is the rootView argument cast
     * to CoordinatorLayout rather than a looked-up child, so it is never null-checked like the
     * others.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * Field names do not follow the resource ids they are filled from: titleText holds the view
     * with id ad_guide, subTitleTextView the one with id ad_id_tv, and so on. Trace a field to its
     * lookup in bind before relying on its name or editing the layout.
     */
    public final TextView titleText;
    public final TextView subTitleTextView;
    public final ImageView homepage;
    /**
     * Both barriers are ConstraintLayout helpers, found at ids answer_center_2 and
     * answer_center_4. They position other views rather than draw content, yet bind still requires
     * them to exist.
     */
    public final Barrier barrier;
    public final Barrier barrier1;
    public final ConstraintLayout buttonContainerLayout;
    public final TextView sepText1;
    public final TextView sepText2;
    public final TextView text1;
    public final ImageView homepage1;
    public final ImageView homepage2;
    public final ImageView homepage3;
    public final TextView homepage4;
    public final ImageView homepage5;
    /**
     * Layer is a ConstraintLayout helper that applies transforms to the views it references as one
     * group. Here it is only located by id layer, and which views it covers is set by the layout.
     */
    public final Layer layer;
    public final View line;
    /**
     * The only view whose id is read from the webview library's R class instead of the app's. The
     * layout must therefore use that library id for this view, or bind fails at this lookup.
     */
    public final ConstraintLayout bottom;
    /**
     * A Button taken from id btn. Because the lookup casts to Button, a view of any other class at
     * that id fails bind with ClassCastException.
     */
    public final Button button1;
    public final CardView card;
    public final MaterialCardView cardCopy;
    /**
     * This and wvRelationTitle are ComposeView hosts. bind only checks that they exist, and no
     * Compose content is set on them in this class.
     */
    public final ComposeView composeView;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout9;
    /**
     * Despite its name this is a TextView, found at id titleText_5. Any click handling must be
     * attached to it by the caller.
     */
    public final TextView extractButton1;
    public final ImageView imageView60;
    public final TextView mark1;
    public final TextView mark2;
    public final TextView mark3;
    public final TextView mark4;
    public final ImageView nextArticleButton;
    public final ImageView nextArticleButtonNightMode;
    public final ImageView nextArticleButtonNightMode1;
    public final ImageView nextArticleButtonNightMode2;
    public final ImageView nextArticleButtonNightMode3;
    public final View topLine1;
    public final View topLine2;
    public final LinearLayout verticalLine;
    public final LinearLayout verticalLine1;
    public final TextView wvCurArticleTitle;
    public final TextView wvDegradeTitle;
    public final NestedScrollView scrollView;
    public final ConstraintLayout previousArrow;
    public final TextView show;
    public final TextView textView74;
    public final RecyclerView viewExpandable68;
    public final RecyclerView wvRelation;
    public final TextView wvRelationNoMoreTip;
    public final TextView wvRelationRefreshTip;
    public final TextView wvRelationTip;
    public final ComposeView wvRelationTitle;
    public final ImageView wvRelationTitleIcon;
    /**
     * Typed as PAGImageView, so the view at id animationView must be that class or a subclass,
     * otherwise bind throws ClassCastException at that lookup.
     */
    public final PAGImageView wvRelationTitleRightIconIv;
    public final TextView wvRelationTitleTv;
    public final TextView wvSubtitle;
    public final TextView wvSubtitle2;
    public final TextView wvSubtitle3;
    public final TextView wvSubtitle4;
    public final TextView wvSubtitle5;
    public final TextView wvSubtitle6;
    public final TextView wvSubtitle7;
    public final TextView wvSubtitle8;
    public final TextView wvSubtitle9;
    public final TextView wvSubtitle10;
    public final TextView wvSubtitle11;
    public final TextView wvSubtitle12;
    public final TextView text30;
    public final VeilLayout xcPlaceHolderView;
    /**
     * Declared as plain View, like xWebview1, so any view class at its id satisfies bind. Callers
     * needing subclass methods have to cast it themselves.
     */
    public final View xcPlaceHolderView1;
    /**
     * The web view found at id web_view. It must be an X5WebView or a subclass, and bind neither
     * loads content nor configures it.
     */
    public final X5WebView xWebview;
    public final View xWebview1;

    /**
     * Stores the given references without checking them: null checks and type checks happen only
     * in bind, so a direct caller is responsible for passing valid views. Parameters are
     * positional and many share a type, such as the long runs of TextView. Reordering them here or
     * in the call in bind still compiles but puts views into the wrong fields, so keep the
     * parameter list, the assignments and the call in bind in the same order.
     */
    public DetailBinding4(CoordinatorLayout rootLayout,
            TextView titleText, TextView subTitleTextView,
            ImageView homepage, Barrier barrier,
            Barrier barrier1, ConstraintLayout buttonContainerLayout,
            TextView sepText1, TextView sepText2,
            TextView text1, ImageView homepage1,
            ImageView homepage2, ImageView homepage3,
            TextView homepage4, ImageView homepage5,
            Layer layer, View line,
            ConstraintLayout bottom, Button button1,
            CardView card, MaterialCardView cardCopy,
            ComposeView composeView, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
            ConstraintLayout constraintLayout9, TextView extractButton1,
            ImageView imageView60, TextView mark1,
            TextView mark2, TextView mark3,
            TextView mark4, ImageView nextArticleButton,
            ImageView nextArticleButtonNightMode, ImageView nextArticleButtonNightMode1,
            ImageView nextArticleButtonNightMode2, ImageView nextArticleButtonNightMode3,
            View topLine1, View topLine2,
            LinearLayout verticalLine, LinearLayout verticalLine1,
            TextView wvCurArticleTitle, TextView wvDegradeTitle,
            NestedScrollView scrollView, ConstraintLayout previousArrow,
            TextView show, TextView textView74,
            RecyclerView viewExpandable68, RecyclerView wvRelation,
            TextView wvRelationNoMoreTip, TextView wvRelationRefreshTip,
            TextView wvRelationTip, ComposeView wvRelationTitle,
            ImageView wvRelationTitleIcon, PAGImageView wvRelationTitleRightIconIv,
            TextView wvRelationTitleTv, TextView wvSubtitle,
            TextView wvSubtitle2, TextView wvSubtitle3,
            TextView wvSubtitle4, TextView wvSubtitle5,
            TextView wvSubtitle6, TextView wvSubtitle7,
            TextView wvSubtitle8, TextView wvSubtitle9,
            TextView wvSubtitle10, TextView wvSubtitle11,
            TextView wvSubtitle12, TextView text30,
            VeilLayout xcPlaceHolderView,
            View xcPlaceHolderView1, X5WebView xWebview,
            View xWebview1) {
        // Assignments follow field declaration order, which allows a line-by-line comparison with
        // the parameter list and the bind call whenever a view is added or removed.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subTitleTextView = subTitleTextView;
        this.homepage = homepage;
        this.barrier = barrier;
        this.barrier1 = barrier1;
        this.buttonContainerLayout = buttonContainerLayout;
        this.sepText1 = sepText1;
        this.sepText2 = sepText2;
        this.text1 = text1;
        this.homepage1 = homepage1;
        this.homepage2 = homepage2;
        this.homepage3 = homepage3;
        this.homepage4 = homepage4;
        this.homepage5 = homepage5;
        this.layer = layer;
        this.line = line;
        this.bottom = bottom;
        this.button1 = button1;
        this.card = card;
        this.cardCopy = cardCopy;
        this.composeView = composeView;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.extractButton1 = extractButton1;
        this.imageView60 = imageView60;
        this.mark1 = mark1;
        this.mark2 = mark2;
        this.mark3 = mark3;
        this.mark4 = mark4;
        this.nextArticleButton = nextArticleButton;
        this.nextArticleButtonNightMode = nextArticleButtonNightMode;
        this.nextArticleButtonNightMode1 = nextArticleButtonNightMode1;
        this.nextArticleButtonNightMode2 = nextArticleButtonNightMode2;
        this.nextArticleButtonNightMode3 = nextArticleButtonNightMode3;
        this.topLine1 = topLine1;
        this.topLine2 = topLine2;
        this.verticalLine = verticalLine;
        this.verticalLine1 = verticalLine1;
        this.wvCurArticleTitle = wvCurArticleTitle;
        this.wvDegradeTitle = wvDegradeTitle;
        this.scrollView = scrollView;
        this.previousArrow = previousArrow;
        this.show = show;
        this.textView74 = textView74;
        this.viewExpandable68 = viewExpandable68;
        this.wvRelation = wvRelation;
        this.wvRelationNoMoreTip = wvRelationNoMoreTip;
        this.wvRelationRefreshTip = wvRelationRefreshTip;
        this.wvRelationTip = wvRelationTip;
        this.wvRelationTitle = wvRelationTitle;
        this.wvRelationTitleIcon = wvRelationTitleIcon;
        this.wvRelationTitleRightIconIv = wvRelationTitleRightIconIv;
        this.wvRelationTitleTv = wvRelationTitleTv;
        this.wvSubtitle = wvSubtitle;
        this.wvSubtitle2 = wvSubtitle2;
        this.wvSubtitle3 = wvSubtitle3;
        this.wvSubtitle4 = wvSubtitle4;
        this.wvSubtitle5 = wvSubtitle5;
        this.wvSubtitle6 = wvSubtitle6;
        this.wvSubtitle7 = wvSubtitle7;
        this.wvSubtitle8 = wvSubtitle8;
        this.wvSubtitle9 = wvSubtitle9;
        this.wvSubtitle10 = wvSubtitle10;
        this.wvSubtitle11 = wvSubtitle11;
        this.wvSubtitle12 = wvSubtitle12;
        this.text30 = text30;
        this.xcPlaceHolderView = xcPlaceHolderView;
        this.xcPlaceHolderView1 = xcPlaceHolderView1;
        this.xWebview = xWebview;
        this.xWebview1 = xWebview1;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower CoordinatorLayout return type, which Java
     * allows as a covariant override, so callers get CoordinatorLayout methods without a cast. It
     * returns the same object on every call.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView is the inflated root of the matching layout and is itself a
     * CoordinatorLayout. The first problem met decides the outcome. A missing child ends in
     * NullPointerException naming its id. A child of the wrong class ends in ClassCastException at
     * its own lookup. A root of the wrong class ends in ClassCastException at the final cast,
     * which is reached only after all 74 lookups succeed.
     */
    public static DetailBinding4 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets every failed check leave with a single break while id still holds
        // the id just tried. The block ends in a return, so the code after it runs only when a
        // view was missing.
        missingId: {
            // Example: if the layout lacks ad_guide, this lookup returns null and the break skips
            // every later lookup. The exception then names ad_guide even if views further down are
            // also absent.
            id = R.id.ad_guide;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when nothing has the id. If two subtrees share an id, the
            // first child in order that contains it wins. The result is cast to the local's type,
            // so a view of another class throws here instead of reaching the null check.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ad_id_tv;
            TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = R.id.alipay;
            ImageView homepage = ViewBindings.findChildViewById(rootView, id);
            if (homepage == null) {
                break missingId;
            }

            id = R.id.answer_center_2;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.answer_center_4;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            ConstraintLayout buttonContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainerLayout == null) {
                break missingId;
            }

            id = R.id.app_key;
            TextView sepText1 = ViewBindings.findChildViewById(rootView, id);
            if (sepText1 == null) {
                break missingId;
            }

            id = R.id.appbar;
            TextView sepText2 = ViewBindings.findChildViewById(rootView, id);
            if (sepText2 == null) {
                break missingId;
            }

            id = R.id.asConfigured;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.attachPopupContainer;
            ImageView homepage1 = ViewBindings.findChildViewById(rootView, id);
            if (homepage1 == null) {
                break missingId;
            }

            id = R.id.auto;
            ImageView homepage2 = ViewBindings.findChildViewById(rootView, id);
            if (homepage2 == null) {
                break missingId;
            }

            id = R.id.homepage3;
            ImageView homepage3 = ViewBindings.findChildViewById(rootView, id);
            if (homepage3 == null) {
                break missingId;
            }

            // The TextView field homepage4 is filled from id cardView, so the layout's view with
            // that id must be a TextView or a subclass, whatever its id suggests.
            id = R.id.cardView;
            TextView homepage4 = ViewBindings.findChildViewById(rootView, id);
            if (homepage4 == null) {
                break missingId;
            }

            id = R.id.homepage5;
            ImageView homepage5 = ViewBindings.findChildViewById(rootView, id);
            if (homepage5 == null) {
                break missingId;
            }

            id = R.id.layer;
            Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Unlike every other lookup, this id comes from the webview library's resource class,
            // so a layout that gives this view an app-defined id instead would fail here.
            id = com.ycbjie.webviewlib.R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // MaterialCardView extends CardView, so the card lookup above also accepts a
            // MaterialCardView. This one, by contrast, rejects a plain CardView at dateCard with
            // ClassCastException.
            id = R.id.dateCard;
            MaterialCardView cardCopy = ViewBindings.findChildViewById(rootView, id);
            if (cardCopy == null) {
                break missingId;
            }

            id = R.id.composeView_3;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.constraint_layout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.titleText_5;
            TextView extractButton1 = ViewBindings.findChildViewById(rootView, id);
            if (extractButton1 == null) {
                break missingId;
            }

            id = R.id.iconImage_2;
            ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
            if (imageView60 == null) {
                break missingId;
            }

            // mark1 through mark4 come from the unrelated ids headerText, mark2, subtitleText_2
            // and photoView. All four must be TextViews.
            id = R.id.headerText;
            TextView mark1 = ViewBindings.findChildViewById(rootView, id);
            if (mark1 == null) {
                break missingId;
            }

            id = R.id.mark2;
            TextView mark2 = ViewBindings.findChildViewById(rootView, id);
            if (mark2 == null) {
                break missingId;
            }

            id = R.id.subtitleText_2;
            TextView mark3 = ViewBindings.findChildViewById(rootView, id);
            if (mark3 == null) {
                break missingId;
            }

            id = R.id.photoView;
            TextView mark4 = ViewBindings.findChildViewById(rootView, id);
            if (mark4 == null) {
                break missingId;
            }

            // nextArticleButton is read from id iconOne, while the four night-mode image views
            // below use ids identical to their field names.
            id = R.id.iconOne;
            ImageView nextArticleButton = ViewBindings.findChildViewById(rootView, id);
            if (nextArticleButton == null) {
                break missingId;
            }

            id = R.id.nextArticleButtonNightMode;
            ImageView nextArticleButtonNightMode = ViewBindings.findChildViewById(rootView, id);
            if (nextArticleButtonNightMode == null) {
                break missingId;
            }

            id = R.id.nextArticleButtonNightMode1;
            ImageView nextArticleButtonNightMode1 = ViewBindings.findChildViewById(rootView, id);
            if (nextArticleButtonNightMode1 == null) {
                break missingId;
            }

            id = R.id.nextArticleButtonNightMode2;
            ImageView nextArticleButtonNightMode2 = ViewBindings.findChildViewById(rootView, id);
            if (nextArticleButtonNightMode2 == null) {
                break missingId;
            }

            id = R.id.nextArticleButtonNightMode3;
            ImageView nextArticleButtonNightMode3 = ViewBindings.findChildViewById(rootView, id);
            if (nextArticleButtonNightMode3 == null) {
                break missingId;
            }

            id = R.id.topLine1;
            View topLine1 = ViewBindings.findChildViewById(rootView, id);
            if (topLine1 == null) {
                break missingId;
            }

            id = R.id.topLine2;
            View topLine2 = ViewBindings.findChildViewById(rootView, id);
            if (topLine2 == null) {
                break missingId;
            }

            id = R.id.verticalLine;
            LinearLayout verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            id = R.id.verticalLine1;
            LinearLayout verticalLine1 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine1 == null) {
                break missingId;
            }

            id = R.id.wvCurArticleTitle;
            TextView wvCurArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (wvCurArticleTitle == null) {
                break missingId;
            }

            id = R.id.wvDegradeTitle;
            TextView wvDegradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (wvDegradeTitle == null) {
                break missingId;
            }

            id = R.id.scrollView_3;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            ConstraintLayout previousArrow = ViewBindings.findChildViewById(rootView, id);
            if (previousArrow == null) {
                break missingId;
            }

            id = R.id.detailOne;
            TextView show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }

            id = R.id.detailFour;
            TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
                break missingId;
            }

            // Both RecyclerViews are only located here. No adapter or layout manager is set in
            // this class, so they show nothing until a caller supplies them.
            id = R.id.viewExpandable68;
            RecyclerView viewExpandable68 = ViewBindings.findChildViewById(rootView, id);
            if (viewExpandable68 == null) {
                break missingId;
            }

            id = R.id.wvRelation;
            RecyclerView wvRelation = ViewBindings.findChildViewById(rootView, id);
            if (wvRelation == null) {
                break missingId;
            }

            id = R.id.wvRelationNoMoreTip;
            TextView wvRelationNoMoreTip = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationNoMoreTip == null) {
                break missingId;
            }

            // Three relation tip fields use ids that differ from their names: wvRelationRefreshTip
            // comes from confirmButton_2 and wvRelationTip from title_8. wvRelationNoMoreTip is
            // the exception and matches its id.
            id = R.id.confirmButton_2;
            TextView wvRelationRefreshTip = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationRefreshTip == null) {
                break missingId;
            }

            id = R.id.title_8;
            TextView wvRelationTip = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationTip == null) {
                break missingId;
            }

            id = R.id.wvRelationTitle;
            ComposeView wvRelationTitle = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationTitle == null) {
                break missingId;
            }

            id = R.id.homeIcon;
            ImageView wvRelationTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationTitleIcon == null) {
                break missingId;
            }

            id = R.id.animationView;
            PAGImageView wvRelationTitleRightIconIv = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationTitleRightIconIv == null) {
                break missingId;
            }

            id = R.id.wvRelationTitleTv;
            TextView wvRelationTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (wvRelationTitleTv == null) {
                break missingId;
            }

            id = R.id.wvSubtitle;
            TextView wvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle == null) {
                break missingId;
            }

            id = R.id.wvSubtitle2;
            TextView wvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle3;
            TextView wvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle3 == null) {
                break missingId;
            }

            // The subtitle run is not read from matching ids throughout: wvSubtitle4, wvSubtitle5
            // and wvSubtitle6 come from tag_key_data, tag_key_position and text1_3.
            id = R.id.tag_key_data;
            TextView wvSubtitle4 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle4 == null) {
                break missingId;
            }

            id = R.id.tag_key_position;
            TextView wvSubtitle5 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle5 == null) {
                break missingId;
            }

            id = R.id.text1_3;
            TextView wvSubtitle6 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle6 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle7;
            TextView wvSubtitle7 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle7 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle8;
            TextView wvSubtitle8 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle8 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle9;
            TextView wvSubtitle9 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle9 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle10;
            TextView wvSubtitle10 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle10 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle11;
            TextView wvSubtitle11 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle11 == null) {
                break missingId;
            }

            id = R.id.wvSubtitle12;
            TextView wvSubtitle12 = ViewBindings.findChildViewById(rootView, id);
            if (wvSubtitle12 == null) {
                break missingId;
            }

            id = R.id.text30;
            TextView text30 = ViewBindings.findChildViewById(rootView, id);
            if (text30 == null) {
                break missingId;
            }

            // Found at id veilLayout. Its class must be VeilLayout or a subclass, or the lookup
            // throws before the null check.
            id = R.id.veilLayout;
            VeilLayout xcPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
            if (xcPlaceHolderView == null) {
                break missingId;
            }

            id = R.id.xcPlaceHolderView1;
            View xcPlaceHolderView1 = ViewBindings.findChildViewById(rootView, id);
            if (xcPlaceHolderView1 == null) {
                break missingId;
            }

            id = R.id.web_view;
            X5WebView xWebview = ViewBindings.findChildViewById(rootView, id);
            if (xWebview == null) {
                break missingId;
            }

            // Last lookup, and like xcPlaceHolderView1 it accepts any View. Passing this check
            // means all 74 descendants were found, and control moves on to the constructor call.
            id = R.id.xWebview1;
            View xWebview1 = ViewBindings.findChildViewById(rootView, id);
            if (xWebview1 == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a non-CoordinatorLayout root fails only
            // here, after all the searching. The argument order must match the constructor
            // exactly, because neighbouring arguments often share a type and a swap would not be
            // caught at compile time.
            return new DetailBinding4((CoordinatorLayout) rootView,
                    titleText, subTitleTextView, homepage, barrier, barrier1,
                    buttonContainerLayout, sepText1, sepText2, text1, homepage1, homepage2,
                    homepage3, homepage4, homepage5, layer, line, bottom, button1, card, cardCopy,
                    composeView, constraintLayout4, constraintLayout5, constraintLayout6,
                    constraintLayout7, constraintLayout8, constraintLayout9, extractButton1,
                    imageView60, mark1, mark2, mark3, mark4, nextArticleButton,
                    nextArticleButtonNightMode, nextArticleButtonNightMode1,
                    nextArticleButtonNightMode2, nextArticleButtonNightMode3, topLine1, topLine2,
                    verticalLine, verticalLine1, wvCurArticleTitle, wvDegradeTitle, scrollView,
                    previousArrow, show, textView74, viewExpandable68, wvRelation,
                    wvRelationNoMoreTip, wvRelationRefreshTip, wvRelationTip, wvRelationTitle,
                    wvRelationTitleIcon, wvRelationTitleRightIconIv, wvRelationTitleTv, wvSubtitle,
                    wvSubtitle2, wvSubtitle3, wvSubtitle4, wvSubtitle5, wvSubtitle6, wvSubtitle7,
                    wvSubtitle8, wvSubtitle9, wvSubtitle10, wvSubtitle11, wvSubtitle12, text30,
                    xcPlaceHolderView, xcPlaceHolderView1, xWebview, xWebview1);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        // getResourceName expands it to the full package:type/entry form. For example, a missing
        // ad_guide gives a name ending in id/ad_guide.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates to the caller of bind with the
        // resource name appended to the fixed message prefix, and no binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
