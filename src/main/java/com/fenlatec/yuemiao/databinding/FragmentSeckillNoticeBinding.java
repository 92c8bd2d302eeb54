/*
 * Holds typed references to the views of the seckill notice screen. bind takes the inflated root,
 * looks up each child by ID in a fixed order, builds the nested toolbar binding and passes the
 * results to the constructor. The first missing ID ends binding with a NullPointerException that
 * names it, so an instance always has every field set.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenlatec.yuemiao.R;

/**
 * Fields are final and set only by the constructor, so a binding belongs to one inflated view
 * tree.
 */
public final class FragmentSeckillNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final MaterialCardView noticeCard;

    @NonNull
    public final View separator;

    @NonNull
    public final Flow tagFlow;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView noticeList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final HomeToolbarBinding toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * Copies the arguments without null checks; rootLayout comes first and is the root itself, not
     * a child that was looked up.
     */
    public FragmentSeckillNoticeBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull Button confirmButton,
        @NonNull MaterialCardView noticeCard,
        @NonNull View separator,
        @NonNull Flow tagFlow,
        @NonNull ImageView iconImage,
        @NonNull RecyclerView noticeList,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView timeText,
        @NonNull HomeToolbarBinding toolbar,
        @NonNull TextView emptyText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.noticeCard = noticeCard;
        this.separator = separator;
        this.tagFlow = tagFlow;
        this.iconImage = iconImage;
        this.noticeList = noticeList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Returns the root that bind was given, which must be a ConstraintLayout for the cast in bind
     * to succeed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Expects the inflated root of this layout as a ConstraintLayout. Lookups run in the order
     * written and stop at the first one that returns null.
     */
    @NonNull
    public static FragmentSeckillNoticeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you normally
        // wouldn't do with a regular class. When you're free to make
        // changes, we suggest that you refactor this code to fit your
        // needs, or even abandon ViewBinding in your project and simply
        // use findViewById()
        // Count your field references before continuing!
        int id;
        // Each null check breaks out of this labeled block and skips the return, so the error code
        // below runs with id set to the ID that failed.
        missingId: {
            // contentLayout is found through the bottom ID from androidx.legacy.v4.R, not through
            // a contentLayout ID from the app's R, so when tracing this view, search the layout
            // for bottom.
            id = androidx.legacy.v4.R.id.bottom;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.noticeCard;
            MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, id);
            if (noticeCard == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tagFlow;
            // Flow is a ConstraintLayout helper rather than a visible widget, but it is found and
            // stored by ID like the other views.
            Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagFlow == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.noticeList;
            RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
            if (noticeList == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar is bound by HomeToolbarBinding.bind; anything that call throws
            // passes straight out of this method.
            HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the arguments follow the constructor's
            // parameter order, with the cast root first.
            return new FragmentSeckillNoticeBinding((ConstraintLayout) rootView, contentLayout,
                confirmButton, noticeCard, separator, tagFlow, iconImage, noticeList, titleText,
                subtitleText, timeText, binding_toolbar, emptyText);
        }
        // Reached only by a break; for example, if emptyText is missing while all earlier views
        // are present, id stays R.id.emptyText, and getResourceName gives its package:id/emptyText
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
