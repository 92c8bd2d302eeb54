/*
 * Wraps the views of the dialog_convenient_vaccine_pro_detail layout in one object, so callers
 * reach each child through a typed final field instead of repeating ID lookups. Callers either
 * call inflate, which builds the view tree and hands its root to bind, or call bind directly on a
 * root that is already inflated. bind looks up each required child by resource ID in a fixed order
 * and stops at the first one that is absent, turning that ID into a readable resource name for the
 * exception. When every lookup succeeds, bind passes the views to the constructor, which stores
 * them, and getRoot later returns the top-level ConstraintLayout.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.skydoves.androidveil.VeilLayout;
import com.evrodor.rating.widget.MaxHeightNestedScrollView;
import com.ycbjie.webviewlib.view.X5WebView;

/**
 * Holds only view references and no other state. Every field is final and set once by the
 * constructor, so pointing at a different view tree needs a new instance. Instances built by bind
 * have no null fields, because bind checks each lookup before calling the constructor.
 */
public final class DialogConvenientVaccineProDetailBinding implements ViewBinding {
    /**
     * The top-level view of the tree. bind fills it by casting its rootView argument rather than
     * by an ID lookup, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up with the age ID. The age field further down uses the same constant through the
     * fully qualified resource class, so both fields receive the result of identical lookups.
     */
    @NonNull
    public final TextView textView1;

    /**
     * Bound to the view with ID age_tip, which is a different resource name from the ageTip ID
     * used for the ageTip field.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Barrier and Layer fields hold ConstraintLayout helper views. They are looked up and
     * null-checked like any other child, so the layout must declare them with these IDs.
     */
    @NonNull
    public final Barrier barrierAdvanceNotice;

    @NonNull
    public final Barrier barrierHeaderBottom;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ImageView imageView1;

    /**
     * Bound to the view with ID bg. The field name and the ID are unrelated, so search the layout
     * for bg, not imageView2, when editing it.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ImageView imageView4;

    /**
     * Bound to ID layer_2 and typed as the ConstraintLayout Layer helper, so the element with that
     * ID must be a Layer or a subclass of it.
     */
    @NonNull
    public final Layer layer;

    /**
     * Held as a plain View, so any view class carrying ID view1 satisfies the lookup.
     */
    @NonNull
    public final View view1;

    /**
     * Bound to the bottom ID taken from the androidx.legacy.v4 resource class rather than from the
     * app's own R.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * Bound to ID button_5 but typed as TextView. Any TextView subclass, Button included,
     * satisfies the lookup's cast.
     */
    @NonNull
    public final TextView textView7;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * Bound to ID constraintLayout4_2. constraintLayout5 through constraintLayout8 use the
     * underscored IDs constraint_layout5 through constraint_layout8.
     */
    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    /**
     * Bound to ID infoLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * Bound to ID durationText.
     */
    @NonNull
    public final TextView textView8;

    /**
     * Bound to ID inputField, and typed as ImageView. The element with that ID must therefore be
     * an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final ImageView imageView6;

    /**
     * Bound to ID arrowImage_2.
     */
    @NonNull
    public final ImageView imageView7;

    /**
     * Bound to ID view2_3. view3 uses ID view3.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Bound to ID linear_layout1, while linearLayout2 uses the camel-case ID linearLayout2.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    /**
     * Bound to ID scrollView_4. It is a separate view from the scrollView field, which uses ID
     * scrollView and the androidx NestedScrollView type.
     */
    @NonNull
    public final MaxHeightNestedScrollView svContinueImmunologyDetailPro;

    /**
     * Bound to ID textViewI.
     */
    @NonNull
    public final TextView textView13;

    /**
     * RecyclerViews are only located here. The binding sets no adapter or layout manager, so
     * callers must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    /**
     * Bound to ID composeHeader. ComposeView hosts Jetpack Compose content inside this otherwise
     * view-based tree.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * Bound to ID iconImage_5.
     */
    @NonNull
    public final ImageView imageView8;

    /**
     * Bound to ID fee_text, which is a different resource name from the feeText ID used for the
     * feeText field.
     */
    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * Bound to ID text_view18.
     */
    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    /**
     * Bound to ID emptyVeil, and typed as TextView.
     */
    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    /**
     * Bound to ID noteText_3. textView30 uses ID dateText_3.
     */
    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    /**
     * Bound to ID veil_layout. loadingVeil is a second VeilLayout with its own ID, loadingVeil.
     */
    @NonNull
    public final VeilLayout veilLayout;

    /**
     * Bound to ID view4_2. view5 uses ID shadow_view.
     */
    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Bound to ID webView_2. The webView field is a second X5WebView, bound to ID webView.
     */
    @NonNull
    public final X5WebView localPreview;

    /**
     * Bound to ID view6_2.
     */
    @NonNull
    public final View view6;

    /**
     * From here the fields use fully qualified type names. These name the same classes as the
     * imported simple names above, for example android.widget.TextView and TextView.
     */
    @NonNull
    public final android.widget.TextView addressText;

    /**
     * Receives the result of a lookup with the same ID as textView1, so both fields hold the same
     * view.
     */
    @NonNull
    public final android.widget.TextView age;

    @NonNull
    public final android.widget.TextView ageTip;

    @NonNull
    public final android.widget.TextView distanceText;

    @NonNull
    public final android.widget.TextView feeText;

    @NonNull
    public final android.widget.TextView guideText;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView phoneText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.TextView region;

    @NonNull
    public final android.widget.TextView regionTip;

    @NonNull
    public final android.widget.TextView reserveText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView tagText;

    @NonNull
    public final android.widget.TextView valueText;

    @NonNull
    public final android.widget.TextView beanTip;

    @NonNull
    public final android.widget.TextView beanCountdown;

    @NonNull
    public final android.widget.TextView bean1;

    @NonNull
    public final android.widget.TextView vaccinationBean;

    /**
     * Typed as TextView, so a Button or any other TextView subclass with ID button6 satisfies the
     * lookup.
     */
    @NonNull
    public final android.widget.TextView button6;

    /**
     * These divider and background fields are plain Views, so the lookups put no class requirement
     * on them beyond View.
     */
    @NonNull
    public final android.view.View bottomDivider;

    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.view.View viewFlTime2Bg;

    @NonNull
    public final android.widget.ImageView rightCancel;

    /**
     * Uses ID imageView. It is a separate field from the numbered imageView fields, which use
     * other IDs.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView statusImage;

    @NonNull
    public final android.widget.ImageView beanIv;

    @NonNull
    public final android.widget.ImageView beanIv1;

    /**
     * Only itemLayout2, itemLayout3, itemLayout5 and itemLayout7 are bound. Each takes the ID of
     * the same name and must be a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout7;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBean;

    /**
     * Typed as a ConstraintLayout container, not as the Layer helper used for the layer field, and
     * the lookup requires that class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout beanTipLayer;

    @NonNull
    public final android.widget.LinearLayout leftContainer;

    @NonNull
    public final android.widget.LinearLayout rightContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecycler;

    @NonNull
    public final com.skydoves.androidveil.VeilLayout loadingVeil;

    /**
     * Typed as androidx.core NestedScrollView, unlike svContinueImmunologyDetailPro. The two
     * fields differ in both class and ID.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Bound to ID webView. Together with localPreview, the binding holds two X5WebView instances.
     */
    @NonNull
    public final com.ycbjie.webviewlib.view.X5WebView webView;

    public DialogConvenientVaccineProDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull Barrier barrierAdvanceNotice, @NonNull Barrier barrierHeaderBottom,
            @NonNull ConstraintLayout constraintLayout1, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull TextView textView6,
            @NonNull ImageView imageView4, @NonNull Layer layer, @NonNull View view1,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView7,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
            @NonNull ConstraintLayout constraintLayout9, @NonNull TextView textView8,
            @NonNull ImageView imageView5, @NonNull TextView textView9,
            @NonNull TextView textView10, @NonNull ImageView imageView6,
            @NonNull ImageView imageView7, @NonNull View view2, @NonNull View view3,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull ConstraintLayout constraintLayout10,
            @NonNull MaxHeightNestedScrollView svContinueImmunologyDetailPro,
            @NonNull TextView textView13, @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull ComposeView composeView,
            @NonNull ImageView imageView8, @NonNull TextView textView16,
            @NonNull TextView textView17, @NonNull TextView textView18,
            @NonNull TextView textView19, @NonNull TextView textView20,
            @NonNull TextView textView21, @NonNull TextView textView22,
            @NonNull TextView textView23, @NonNull TextView textView24,
            @NonNull TextView textView25, @NonNull TextView textView26,
            @NonNull TextView textView27, @NonNull TextView textView28,
            @NonNull TextView textView29, @NonNull TextView textView30,
            @NonNull VeilLayout veilLayout, @NonNull View view4, @NonNull View view5,
            @NonNull X5WebView localPreview, @NonNull View view6, @NonNull android.widget.TextView addressText, @NonNull android.widget.TextView age, @NonNull android.widget.TextView ageTip, @NonNull android.widget.TextView distanceText, @NonNull android.widget.TextView feeText, @NonNull android.widget.TextView guideText, @NonNull android.widget.TextView labelText, @NonNull android.widget.TextView phoneText, @NonNull android.widget.TextView priceText, @NonNull android.widget.TextView priceUnitText, @NonNull android.widget.TextView region, @NonNull android.widget.TextView regionTip, @NonNull android.widget.TextView reserveText, @NonNull android.widget.TextView statusText, @NonNull android.widget.TextView tagText, @NonNull android.widget.TextView valueText, @NonNull android.widget.TextView beanTip, @NonNull android.widget.TextView beanCountdown, @NonNull android.widget.TextView bean1, @NonNull android.widget.TextView vaccinationBean, @NonNull android.widget.TextView button6, @NonNull android.view.View bottomDivider, @NonNull android.view.View topDivider, @NonNull android.view.View dividerView, @NonNull android.view.View viewFlTime2Bg, @NonNull android.widget.ImageView rightCancel, @NonNull android.widget.ImageView imageView, @NonNull android.widget.ImageView statusImage, @NonNull android.widget.ImageView beanIv, @NonNull android.widget.ImageView beanIv1, @NonNull androidx.constraintlayout.widget.ConstraintLayout itemLayout2, @NonNull androidx.constraintlayout.widget.ConstraintLayout itemLayout3, @NonNull androidx.constraintlayout.widget.ConstraintLayout itemLayout5, @NonNull androidx.constraintlayout.widget.ConstraintLayout itemLayout7, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintBean, @NonNull androidx.constraintlayout.widget.ConstraintLayout beanTipLayer, @NonNull android.widget.LinearLayout leftContainer, @NonNull android.widget.LinearLayout rightContainer, @NonNull androidx.recyclerview.widget.RecyclerView listRecycler, @NonNull androidx.recyclerview.widget.RecyclerView tagRecycler, @NonNull com.skydoves.androidveil.VeilLayout loadingVeil, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull com.ycbjie.webviewlib.view.X5WebView webView) {
        // The assignments run in a different order from the parameter list. That is harmless,
        // because each one is an independent store. What matters is that each final field is
        // assigned exactly once before the constructor returns; otherwise the class does not
        // compile.
        this.addressText = addressText;
        this.age = age;
        this.ageTip = ageTip;
        this.distanceText = distanceText;
        this.feeText = feeText;
        this.guideText = guideText;
        this.labelText = labelText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.region = region;
        this.regionTip = regionTip;
        this.reserveText = reserveText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.valueText = valueText;
        this.beanTip = beanTip;
        this.beanCountdown = beanCountdown;
        this.bean1 = bean1;
        this.vaccinationBean = vaccinationBean;
        this.button6 = button6;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.dividerView = dividerView;
        this.viewFlTime2Bg = viewFlTime2Bg;
        this.rightCancel = rightCancel;
        this.imageView = imageView;
        this.statusImage = statusImage;
        this.beanIv = beanIv;
        this.beanIv1 = beanIv1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout5 = itemLayout5;
        this.itemLayout7 = itemLayout7;
        this.cardLayout = cardLayout;
        this.constraintBean = constraintBean;
        this.beanTipLayer = beanTipLayer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.listRecycler = listRecycler;
        this.tagRecycler = tagRecycler;
        this.loadingVeil = loadingVeil;
        this.scrollView = scrollView;
        this.webView = webView;
        // rootLayout receives the root that bind cast, so getRoot and every child field refer to
        // the same tree.
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.barrierAdvanceNotice = barrierAdvanceNotice;
        this.barrierHeaderBottom = barrierHeaderBottom;
        this.constraintLayout1 = constraintLayout1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView6 = textView6;
        this.imageView4 = imageView4;
        this.layer = layer;
        this.view1 = view1;
        this.constraintLayout2 = constraintLayout2;
        this.textView7 = textView7;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.textView8 = textView8;
        this.imageView5 = imageView5;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.view2 = view2;
        this.view3 = view3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.constraintLayout10 = constraintLayout10;
        this.svContinueImmunologyDetailPro = svContinueImmunologyDetailPro;
        this.textView13 = textView13;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.composeView = composeView;
        this.imageView8 = imageView8;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.veilLayout = veilLayout;
        this.view4 = view4;
        this.view5 = view5;
        this.localPreview = localPreview;
        this.view6 = view6;
    }

    /**
     * Satisfies ViewBinding by returning the stored top-level ConstraintLayout. The covariant
     * return type lets callers use ConstraintLayout methods without a cast, and every call returns
     * the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Builds a fresh view tree from the layout on every call and returns a new binding for it, so
     * two calls give two independent trees. parent may be null only when attachToParent is false.
     * With true, the method calls addView on parent, and a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static DialogConvenientVaccineProDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. The inflater then uses parent only to build layout
        // params and returns the inflated root itself. With true it would return parent instead,
        // so bind would search from the wrong view and the ConstraintLayout cast could fail.
        View root = inflater.inflate(R.layout.dialog_convenient_vaccine_pro_detail, parent, false);
        // Adds the root to parent by hand, keeping the layout params that inflate derived from
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached at this point, so if a required ID is missing, bind's
        // exception leaves the partly bound tree inside parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout containing every required child ID. Each lookup's
     * result is cast to the declared local type. A view with the right ID but an incompatible
     * class therefore throws ClassCastException, not the missing-ID exception.
     */
    @NonNull
    public static DialogConvenientVaccineProDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it survives a break. Each step writes the ID
        // it is about to look up here first, so after a break it holds exactly the ID whose lookup
        // returned null.
        int id;
        // break missingId jumps past the return to the error code below. The block is only left
        // normally through that return, so the error code runs only after a failed lookup.
        missingId: {
            // Worked case: if the layout has no age view, this lookup returns null and the break
            // fires with id still equal to R.id.age. None of the later lookups run.
            id = R.id.age;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Lookups continue in declaration order. A layout missing several IDs reports only the
            // earliest one in this sequence.
            id = R.id.age_tip;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Helper views such as this Barrier are ordinary children of the tree. Removing one
            // from the layout breaks binding even if no code reads its field.
            id = R.id.barrierAdvanceNotice;
            Barrier barrierAdvanceNotice = ViewBindings.findChildViewById(rootView, id);
            if (barrierAdvanceNotice == null) {
                break missingId;
            }

            id = R.id.barrierHeaderBottom;
            Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierHeaderBottom == null) {
                break missingId;
            }

            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.layer_2;
            Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The only lookup whose ID comes from a library resource class. The layout element
            // must carry that library ID for this lookup to succeed.
            id = androidx.legacy.v4.R.id.bottom;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.button_5;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout4_2;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.constraint_layout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraint_layout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraint_layout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraint_layout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // inputField must resolve to an ImageView. If the layout declares it as another class,
            // the implicit cast on this assignment throws ClassCastException.
            id = R.id.inputField;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.arrowImage_2;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.view2_3;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.linear_layout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            // scrollView_4 must be a MaxHeightNestedScrollView. The later scrollView lookup
            // expects an androidx NestedScrollView, so keep each ID on an element of the matching
            // class.
            id = R.id.scrollView_4;
            MaxHeightNestedScrollView svContinueImmunologyDetailPro = ViewBindings.findChildViewById(rootView, id);
            if (svContinueImmunologyDetailPro == null) {
                break missingId;
            }

            id = R.id.textViewI;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            // composeHeader must be a ComposeView. Compose content is set on it by callers, not
            // here.
            id = R.id.composeHeader;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.iconImage_5;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.fee_text;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.text_view18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            // emptyVeil is read as a TextView even though the VeilLayout lookups come later. Each
            // lookup is independent of the others, so this order has no effect on the result.
            id = R.id.emptyVeil;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.noteText_3;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.dateText_3;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.veil_layout;
            VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
            if (veilLayout == null) {
                break missingId;
            }

            id = R.id.view4_2;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // webView_2 is bound as localPreview. The webView ID is bound separately in the final
            // lookup.
            id = R.id.webView_2;
            X5WebView localPreview = ViewBindings.findChildViewById(rootView, id);
            if (localPreview == null) {
                break missingId;
            }

            id = R.id.view6_2;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // From here the IDs are written through the fully qualified com.fenlatec.yuemiao.R.
            // That is the same class as the imported R, so these lookups search the same ID space
            // as the earlier ones.
            id = com.fenlatec.yuemiao.R.id.addressText;
            android.widget.TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
              break missingId;
            }

            // Uses the same constant as the first lookup's R.id.age, repeating it with identical
            // arguments. This check can only fail if the first one did, and that case already
            // broke out.
            id = com.fenlatec.yuemiao.R.id.age;
            android.widget.TextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.ageTip;
            android.widget.TextView ageTip = ViewBindings.findChildViewById(rootView, id);
            if (ageTip == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.distanceText;
            android.widget.TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.feeText;
            android.widget.TextView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.guideText;
            android.widget.TextView guideText = ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.labelText;
            android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.phoneText;
            android.widget.TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.priceText;
            android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.priceUnitText;
            android.widget.TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.region;
            android.widget.TextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.regionTip;
            android.widget.TextView regionTip = ViewBindings.findChildViewById(rootView, id);
            if (regionTip == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.reserveText;
            android.widget.TextView reserveText = ViewBindings.findChildViewById(rootView, id);
            if (reserveText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.statusText;
            android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.tagText;
            android.widget.TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.valueText;
            android.widget.TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.beanTip;
            android.widget.TextView beanTip = ViewBindings.findChildViewById(rootView, id);
            if (beanTip == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.beanCountdown;
            android.widget.TextView beanCountdown = ViewBindings.findChildViewById(rootView, id);
            if (beanCountdown == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.bean1;
            android.widget.TextView bean1 = ViewBindings.findChildViewById(rootView, id);
            if (bean1 == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.vaccinationBean;
            android.widget.TextView vaccinationBean = ViewBindings.findChildViewById(rootView, id);
            if (vaccinationBean == null) {
              break missingId;
            }

            // Typed as TextView, so the lookup accepts any TextView subclass under ID button6.
            id = com.fenlatec.yuemiao.R.id.button6;
            android.widget.TextView button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.bottomDivider;
            android.view.View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.topDivider;
            android.view.View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dividerView;
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.viewFlTime2Bg;
            android.view.View viewFlTime2Bg = ViewBindings.findChildViewById(rootView, id);
            if (viewFlTime2Bg == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.rightCancel;
            android.widget.ImageView rightCancel = ViewBindings.findChildViewById(rootView, id);
            if (rightCancel == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.imageView;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.statusImage;
            android.widget.ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.beanIv;
            android.widget.ImageView beanIv = ViewBindings.findChildViewById(rootView, id);
            if (beanIv == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.beanIv1;
            android.widget.ImageView beanIv1 = ViewBindings.findChildViewById(rootView, id);
            if (beanIv1 == null) {
              break missingId;
            }

            // Only these four numbered item layouts are looked up, and a layout lacking any of
            // them fails binding.
            id = com.fenlatec.yuemiao.R.id.itemLayout2;
            androidx.constraintlayout.widget.ConstraintLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout2 == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.itemLayout3;
            androidx.constraintlayout.widget.ConstraintLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout3 == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.itemLayout5;
            androidx.constraintlayout.widget.ConstraintLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout5 == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.itemLayout7;
            androidx.constraintlayout.widget.ConstraintLayout itemLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout7 == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.cardLayout;
            androidx.constraintlayout.widget.ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.constraintBean;
            androidx.constraintlayout.widget.ConstraintLayout constraintBean = ViewBindings.findChildViewById(rootView, id);
            if (constraintBean == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.beanTipLayer;
            androidx.constraintlayout.widget.ConstraintLayout beanTipLayer = ViewBindings.findChildViewById(rootView, id);
            if (beanTipLayer == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.leftContainer;
            android.widget.LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.rightContainer;
            android.widget.LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.listRecycler;
            androidx.recyclerview.widget.RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.tagRecycler;
            androidx.recyclerview.widget.RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tagRecycler == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.loadingVeil;
            com.skydoves.androidveil.VeilLayout loadingVeil = ViewBindings.findChildViewById(rootView, id);
            if (loadingVeil == null) {
              break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.scrollView;
            androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
              break missingId;
            }

            // The last lookup. Passing this check means every required view has been found.
            id = com.fenlatec.yuemiao.R.id.webView;
            com.ycbjie.webviewlib.view.X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
              break missingId;
            }

            // Reached only after every lookup returns non-null. The rootView cast happens here,
            // after all the lookups, so a root of another class throws ClassCastException only
            // once its children are all found. Arguments map one to one onto the constructor's
            // parameters. Adding a view means inserting it at matching positions in the field
            // list, the constructor and this call.
            return new DialogConvenientVaccineProDetailBinding((ConstraintLayout) rootView,
                    textView1, textView2, barrierAdvanceNotice, barrierHeaderBottom,
                    constraintLayout1, textView3, textView4, textView5, imageView1, imageView2,
                    imageView3, textView6, imageView4, layer, view1, constraintLayout2,
                    textView7, constraintLayout3, constraintLayout4, constraintLayout5,
                    constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9,
                    textView8, imageView5, textView9, textView10, imageView6, imageView7,
                    view2, view3, linearLayout1, linearLayout2, textView11, textView12,
                    constraintLayout10, svContinueImmunologyDetailPro, textView13,
                    recyclerView1, recyclerView2, textView14, textView15, composeView,
                    imageView8, textView16, textView17, textView18, textView19, textView20,
                    textView21, textView22, textView23, textView24, textView25, textView26,
                    textView27, textView28, textView29, textView30, veilLayout, view4, view5,
                    localPreview, view6, addressText, age, ageTip, distanceText, feeText, guideText, labelText, phoneText, priceText, priceUnitText, region, regionTip, reserveText, statusText, tagText, valueText, beanTip, beanCountdown, bean1, vaccinationBean, button6, bottomDivider, topDivider, dividerView, viewFlTime2Bg, rightCancel, imageView, statusImage, beanIv, beanIv1, itemLayout2, itemLayout3, itemLayout5, itemLayout7, cardLayout, constraintBean, beanTipLayer, leftContainer, rightContainer, listRecycler, tagRecycler, loadingVeil, scrollView, webView);
        }
        // id still holds the ID whose lookup failed. getResourceName turns it into
        // package:type/entry form, so a missing age_tip view gives a message ending in id/age_tip.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as an unchecked NullPointerException carrying the resource
        // name. Nothing in this class catches it, so it reaches inflate callers as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
