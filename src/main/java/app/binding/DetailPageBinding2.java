/*
 * Binds the views of a detail-page layout: bind takes an already inflated root, looks up each
 * required child by resource id in a fixed order, and passes every result together with the root
 * to the constructor, which stores them in public final fields. Lookups stop at the first id that
 * is absent, and bind throws a NullPointerException naming it, so no partly filled binding is ever
 * created. The view types mix platform widgets with ConstraintLayout helpers, Compose hosts, a
 * CardView, a VeilLayout and a PAGImageView, and each lookup's result is cast to the type of its
 * field. getRoot returns the root passed to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

public final class DetailPageBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * Same object that bind receives, narrowed to ConstraintLayout after all child lookups
     * succeed; getRoot returns it.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Many fields here are found under ids whose names differ from the field name, as backImg is
     * looked up by alipay. Callers use the field name, and the id is what must exist in the
     * layout.
     */
    @androidx.annotation.NonNull public final android.widget.ImageView backImg;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout bottom;
    @androidx.annotation.NonNull public final android.widget.Button btn;
    /**
     * Typed as the androidx CardView, so the view with id card must be a CardView or a subclass
     * for bind to succeed.
     */
    @androidx.annotation.NonNull public final androidx.cardview.widget.CardView cardView2;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    /**
     * customView, ivAvatar and reviewCustomView are ComposeView hosts located like any other
     * child; bind only finds them and sets no content on them.
     */
    @androidx.annotation.NonNull public final androidx.compose.ui.platform.ComposeView customView;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout group1;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout group2;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout group3;
    @androidx.annotation.NonNull public final android.widget.TextView info;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @androidx.annotation.NonNull public final android.widget.TextView infoName;
    @androidx.annotation.NonNull public final android.widget.TextView infoText;
    @androidx.annotation.NonNull public final androidx.compose.ui.platform.ComposeView ivAvatar;
    /**
     * Despite the shared prefix, ivAvatar, ivAvatar2 and ivAvatar3 have three different types:
     * ComposeView, TextView and ImageView.
     */
    @androidx.annotation.NonNull public final android.widget.TextView ivAvatar2;
    @androidx.annotation.NonNull public final android.widget.ImageView ivAvatar3;
    @androidx.annotation.NonNull public final android.widget.TextView textView;
    @androidx.annotation.NonNull public final android.widget.ImageView ivAvatar4;
    @androidx.annotation.NonNull public final android.widget.ImageView ivAvatar5;
    @androidx.annotation.NonNull public final android.widget.ImageView imageView;
    /**
     * The three Layer fields are ConstraintLayout helper views; they sit in the hierarchy as
     * children, so findChildViewById can return them like ordinary views.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.helper.widget.Layer layer;
    @androidx.annotation.NonNull public final androidx.constraintlayout.helper.widget.Layer layerInfo;
    @androidx.annotation.NonNull public final androidx.constraintlayout.helper.widget.Layer layerReview;
    /**
     * The four line fields are typed as plain View, so any view class under their ids satisfies
     * the cast.
     */
    @androidx.annotation.NonNull public final android.view.View line1;
    @androidx.annotation.NonNull public final android.view.View line2;
    @androidx.annotation.NonNull public final android.view.View line3;
    @androidx.annotation.NonNull public final android.view.View line4;
    @androidx.annotation.NonNull public final android.widget.LinearLayout llLeft;
    @androidx.annotation.NonNull public final android.widget.LinearLayout llRight;
    @androidx.annotation.NonNull public final androidx.core.widget.NestedScrollView nestedScrollView;
    @androidx.annotation.NonNull public final android.widget.TextView review;
    @androidx.annotation.NonNull public final android.widget.TextView reviewCount;
    @androidx.annotation.NonNull public final androidx.compose.ui.platform.ComposeView reviewCustomView;
    @androidx.annotation.NonNull public final android.widget.ImageView thumbIv;
    /**
     * Typed as the PAG library's PAGImageView, so the view under animationView in the layout must
     * be that class or a subclass.
     */
    @androidx.annotation.NonNull public final org.libpag.PAGImageView thumbupIv;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout top;
    @androidx.annotation.NonNull public final android.widget.TextView tv1;
    @androidx.annotation.NonNull public final android.widget.TextView tv2;
    @androidx.annotation.NonNull public final android.widget.TextView tv3;
    @androidx.annotation.NonNull public final android.widget.TextView tv4;
    @androidx.annotation.NonNull public final android.widget.TextView tv5;
    @androidx.annotation.NonNull public final android.widget.TextView tv6;
    @androidx.annotation.NonNull public final android.widget.TextView tv7;
    /**
     * VeilLayout comes from the androidveil library; like the other fields it is only located here
     * and not configured.
     */
    @androidx.annotation.NonNull public final com.skydoves.androidveil.VeilLayout veilLayout;
    @androidx.annotation.NonNull public final android.widget.ImageView videoCoverIv;

    public DetailPageBinding2(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView backImg,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bottom,
            @androidx.annotation.NonNull android.widget.Button btn,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cardView2,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
            @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView customView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout group1,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout group2,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout group3,
            @androidx.annotation.NonNull android.widget.TextView info,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            @androidx.annotation.NonNull android.widget.TextView infoName,
            @androidx.annotation.NonNull android.widget.TextView infoText,
            @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView ivAvatar,
            @androidx.annotation.NonNull android.widget.TextView ivAvatar2,
            @androidx.annotation.NonNull android.widget.ImageView ivAvatar3,
            @androidx.annotation.NonNull android.widget.TextView textView,
            @androidx.annotation.NonNull android.widget.ImageView ivAvatar4,
            @androidx.annotation.NonNull android.widget.ImageView ivAvatar5,
            @androidx.annotation.NonNull android.widget.ImageView imageView,
            @androidx.annotation.NonNull androidx.constraintlayout.helper.widget.Layer layer,
            @androidx.annotation.NonNull androidx.constraintlayout.helper.widget.Layer layerInfo,
            @androidx.annotation.NonNull androidx.constraintlayout.helper.widget.Layer layerReview,
            @androidx.annotation.NonNull android.view.View line1,
            @androidx.annotation.NonNull android.view.View line2,
            @androidx.annotation.NonNull android.view.View line3,
            @androidx.annotation.NonNull android.view.View line4,
            @androidx.annotation.NonNull android.widget.LinearLayout llLeft,
            @androidx.annotation.NonNull android.widget.LinearLayout llRight,
            @androidx.annotation.NonNull androidx.core.widget.NestedScrollView nestedScrollView,
            @androidx.annotation.NonNull android.widget.TextView review,
            @androidx.annotation.NonNull android.widget.TextView reviewCount,
            @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView reviewCustomView,
            @androidx.annotation.NonNull android.widget.ImageView thumbIv,
            @androidx.annotation.NonNull org.libpag.PAGImageView thumbupIv,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout top,
            @androidx.annotation.NonNull android.widget.TextView tv1,
            @androidx.annotation.NonNull android.widget.TextView tv2,
            @androidx.annotation.NonNull android.widget.TextView tv3,
            @androidx.annotation.NonNull android.widget.TextView tv4,
            @androidx.annotation.NonNull android.widget.TextView tv5,
            @androidx.annotation.NonNull android.widget.TextView tv6,
            @androidx.annotation.NonNull android.widget.TextView tv7,
            @androidx.annotation.NonNull com.skydoves.androidveil.VeilLayout veilLayout,
            @androidx.annotation.NonNull android.widget.ImageView videoCoverIv) {
        // Assignments follow the parameter order, which matches the argument order bind uses.
        // Adding a view means changing the field, the parameter, this assignment and the call in
        // bind together.
        this.rootView = rootView;
        this.backImg = backImg;
        this.bottom = bottom;
        this.btn = btn;
        this.cardView2 = cardView2;
        this.constraintLayout = constraintLayout;
        this.constraintLayout4 = constraintLayout4;
        this.customView = customView;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.info = info;
        this.infoLayout = infoLayout;
        this.infoName = infoName;
        this.infoText = infoText;
        this.ivAvatar = ivAvatar;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.textView = textView;
        this.ivAvatar4 = ivAvatar4;
        this.ivAvatar5 = ivAvatar5;
        this.imageView = imageView;
        this.layer = layer;
        this.layerInfo = layerInfo;
        this.layerReview = layerReview;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.nestedScrollView = nestedScrollView;
        this.review = review;
        this.reviewCount = reviewCount;
        this.reviewCustomView = reviewCustomView;
        this.thumbIv = thumbIv;
        this.thumbupIv = thumbupIv;
        this.top = top;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.veilLayout = veilLayout;
        this.videoCoverIv = videoCoverIv;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DetailPageBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // As in the other bind methods, id is set before every lookup so that a break out of the
        // labeled block leaves it holding the id that was not found. findChildViewById searches
        // the descendants of rootView and not rootView itself. It returns null when rootView is
        // not a ViewGroup, in which case the first lookup already breaks out.
        int id;
        missingId: {
            id = R.id.alipay;
            android.widget.ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            // The bottom id is taken from the webviewlib library's R class, the same id
            // CardItemBinding uses for its bottom view.
            id = com.ycbjie.webviewlib.R.id.bottom;
            androidx.constraintlayout.widget.ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            // btn is the only view here whose field name matches its id.
            id = R.id.btn;
            android.widget.Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // The result is cast to CardView at this assignment, so a view with id card of another
            // class throws ClassCastException here rather than breaking out of the block.
            id = R.id.card;
            androidx.cardview.widget.CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            // constraintLayout and constraintLayout4 are looked up by ids spelled the same as
            // their field names.
            id = R.id.constraintLayout;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            // The id composeView_3 resolves the ComposeView that is stored as customView.
            id = R.id.composeView_3;
            androidx.compose.ui.platform.ComposeView customView = ViewBindings.findChildViewById(rootView, id);
            if (customView == null) {
                break missingId;
            }

            // group1, group2 and group3 are ConstraintLayouts found under their own names. They
            // are distinct from the Layer helpers found later under group2_2, group3_2 and group4.
            id = R.id.group1;
            androidx.constraintlayout.widget.ConstraintLayout group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            androidx.constraintlayout.widget.ConstraintLayout group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.group3;
            androidx.constraintlayout.widget.ConstraintLayout group3 = ViewBindings.findChildViewById(rootView, id);
            if (group3 == null) {
                break missingId;
            }

            // info uses its own name as id, while infoLayout and infoName below use
            // contact_input_et and titleText_5.
            id = R.id.info;
            android.widget.TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // The view carrying contact_input_et is cast to ConstraintLayout here, so in this
            // layout it has to be a ConstraintLayout.
            id = R.id.contact_input_et;
            androidx.constraintlayout.widget.ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.titleText_5;
            android.widget.TextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.infoText;
            android.widget.TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // ivAvatar is looked up by its own name but held as a ComposeView, not an image view.
            id = R.id.ivAvatar;
            androidx.compose.ui.platform.ComposeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // ivAvatar2 and ivAvatar3 use the ids subtitleText_2 and nextArticleButtonNightMode.
            // Code that reads these fields depends on those ids, not on the field names.
            id = R.id.subtitleText_2;
            android.widget.TextView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.nextArticleButtonNightMode;
            android.widget.ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar3 == null) {
                break missingId;
            }

            // textView sits between ivAvatar3 and ivAvatar4 in this sequence and in the
            // constructor, so position in the argument list, not name order, decides which
            // parameter receives it.
            id = R.id.textView;
            android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // image2, image3 and image4 map in turn to ivAvatar4, ivAvatar5 and imageView.
            id = R.id.image2;
            android.widget.ImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar4 == null) {
                break missingId;
            }

            id = R.id.image3;
            android.widget.ImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar5 == null) {
                break missingId;
            }

            id = R.id.image4;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // layer, layerInfo and layerReview come from group2_2, group3_2 and group4, and each
            // must be a Layer.
            id = R.id.group2_2;
            androidx.constraintlayout.helper.widget.Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.group3_2;
            androidx.constraintlayout.helper.widget.Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
            if (layerInfo == null) {
                break missingId;
            }

            id = R.id.group4;
            androidx.constraintlayout.helper.widget.Layer layerReview = ViewBindings.findChildViewById(rootView, id);
            if (layerReview == null) {
                break missingId;
            }

            // line1 and line3 use ids from the banner library's R class, while line2 and line4 use
            // the app ids view2_2 and divider4_2.
            id = com.youth.banner.R.id.line1;
            android.view.View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.view2_2;
            android.view.View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = com.youth.banner.R.id.line3;
            android.view.View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.divider4_2;
            android.view.View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            // llLeft and llRight map to listLayout1 and listLayout2 and must both be
            // LinearLayouts.
            id = R.id.listLayout1;
            android.widget.LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.listLayout2;
            android.widget.LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // nestedScrollView is found by scrollView_3 and held as the androidx NestedScrollView.
            id = R.id.scrollView_3;
            androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // review is found by detailFour.
            id = R.id.detailFour;
            android.widget.TextView review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            // reviewCount uses title_8, the same id CardItemBinding uses for its title. Within
            // this root the search returns the first view carrying it, so if the layout held two
            // such views only one would be bound.
            id = R.id.title_8;
            android.widget.TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
            if (reviewCount == null) {
                break missingId;
            }

            // reviewCustomView is a ComposeView found by wvRelationTitle.
            id = R.id.wvRelationTitle;
            androidx.compose.ui.platform.ComposeView reviewCustomView = ViewBindings.findChildViewById(rootView, id);
            if (reviewCustomView == null) {
                break missingId;
            }

            // thumbIv is found by homeIcon.
            id = R.id.homeIcon;
            android.widget.ImageView thumbIv = ViewBindings.findChildViewById(rootView, id);
            if (thumbIv == null) {
                break missingId;
            }

            // animationView must resolve to a PAGImageView; a view of another class there makes
            // bind throw ClassCastException.
            id = R.id.animationView;
            org.libpag.PAGImageView thumbupIv = ViewBindings.findChildViewById(rootView, id);
            if (thumbupIv == null) {
                break missingId;
            }

            // top is found by the id bottomLayout, while bottom above uses the webviewlib bottom
            // id; field names and ids are independent here.
            id = R.id.bottomLayout;
            androidx.constraintlayout.widget.ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // tv1 through tv7 come from dayTen, five label ids and textView6_3, checked in the
            // same order as the fields and constructor parameters.
            id = R.id.dayTen;
            android.widget.TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.label2_2;
            android.widget.TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.label5_2;
            android.widget.TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.label6_2;
            android.widget.TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.label7_2;
            android.widget.TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.label8;
            android.widget.TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.textView6_3;
            android.widget.TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            // veilLayout is one of the few lookups whose id matches the field name.
            id = R.id.veilLayout;
            com.skydoves.androidveil.VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
            if (veilLayout == null) {
                break missingId;
            }

            // videoCoverIv is found by titleText_18 and typed as ImageView. It is the last
            // required view, so reaching the return means the whole list resolved.
            id = R.id.titleText_18;
            android.widget.ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (videoCoverIv == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null, and casting rootView to
            // ConstraintLayout throws ClassCastException when the root is of another class. The
            // arguments must stay in constructor parameter order: many share a type, so a swap
            // would still compile and bind the wrong view.
            return new DetailPageBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, backImg,
                    bottom, btn, cardView2, constraintLayout, constraintLayout4, customView, group1,
                    group2, group3, info, infoLayout, infoName, infoText, ivAvatar, ivAvatar2,
                    ivAvatar3, textView, ivAvatar4, ivAvatar5, imageView, layer, layerInfo, layerReview,
                    line1, line2, line3, line4, llLeft, llRight, nestedScrollView, review, reviewCount,
                    reviewCustomView, thumbIv, thumbupIv, top, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
                    veilLayout, videoCoverIv);
        }
        // Only reached via break; getResourceName converts the stored numeric id into its full
        // package:type/name string, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
