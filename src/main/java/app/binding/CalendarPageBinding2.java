/*
 * Holds typed references to the child views of a calendar page layout whose root is a
 * CoordinatorLayout, so callers reach each view through a field instead of repeated ID lookups.
 * The static bind method is the entry point: it resolves each child by resource ID in a fixed
 * order and passes every result to the constructor. If any child is absent, it fails fast with a
 * NullPointerException naming the first ID that was not found. Once built, every field is final
 * and getRoot returns the same root view that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built through bind, which guarantees every reference is non-null; no field can be
 * reassigned afterwards.
 */
public final class CalendarPageBinding2 implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns this same object.
     */
    public final CoordinatorLayout root;

    /**
     * Bound from the ID named alipay, and looked up first in bind, so if it is missing no other
     * lookup runs and that ID is the one reported.
     */
    public final ImageView imageTop;

    public final ConstraintLayout contentLayout;

    public final Button actionButton;

    public final CalendarView calendarView;

    public final MaterialCardView dateCard;

    public final CardView firstCard;

    public final CardView secondCard;

    /**
     * Bound from the ID named titleText_6; only the numeric ID links a field to its view, so field
     * and ID names need not match.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final View firstDivider;

    public final View secondDivider;

    public final TextView headerText;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final TextView labelOne;

    /**
     * Bound from line3, which bind resolves through the imported R class rather than the fully
     * qualified app R class.
     */
    public final View lineThree;

    public final TextView labelTwo;

    /**
     * Bound from the ID named scrollView_3.
     */
    public final NestedScrollView scrollContent;

    public final ConstraintLayout detailLayout;

    public final TextView detailOne;

    public final TextView detailTwo;

    public final TextView detailThree;

    public final TextView detailFour;

    public final TextView timeText;

    public final SmartRefreshLayout refreshLayout;

    public final TextView dayOne;

    public final TextView dayTwo;

    public final TextView dayThree;

    public final TextView dayFour;

    public final TextView dayFive;

    public final TextView daySix;

    /**
     * Bound from the ID named tag_key_position, not from an ID matching the field name.
     */
    public final TextView daySeven;

    /**
     * Bound from the time ID of the imported R class.
     */
    public final TextView dayEight;

    /**
     * Bound from the ID named text1_3.
     */
    public final TextView dayNine;

    public final TextView dayTen;

    public final TextView dayEleven;

    /**
     * Stores each reference exactly as given and checks none of them for null; only bind makes
     * sure every argument is non-null, so calling this directly skips that guarantee.
     */
    public CalendarPageBinding2(CoordinatorLayout rootView, ImageView imageTop, ConstraintLayout contentLayout,
                                Button actionButton, CalendarView calendarView, MaterialCardView dateCard,
                                CardView firstCard, CardView secondCard, TextView titleText, TextView subtitleText,
                                View firstDivider, View secondDivider, TextView headerText, ImageView iconOne,
                                ImageView iconTwo, ImageView iconThree, ImageView iconFour, TextView labelOne,
                                View lineThree, TextView labelTwo, NestedScrollView scrollContent,
                                ConstraintLayout detailLayout, TextView detailOne, TextView detailTwo,
                                TextView detailThree, TextView detailFour, TextView timeText,
                                SmartRefreshLayout refreshLayout, TextView dayOne, TextView dayTwo,
                                TextView dayThree, TextView dayFour, TextView dayFive, TextView daySix,
                                TextView daySeven, TextView dayEight, TextView dayNine, TextView dayTen,
                                TextView dayEleven) {
        this.root = rootView;
        this.imageTop = imageTop;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.calendarView = calendarView;
        this.dateCard = dateCard;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.headerText = headerText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.lineThree = lineThree;
        this.labelTwo = labelTwo;
        this.scrollContent = scrollContent;
        this.detailLayout = detailLayout;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.timeText = timeText;
        this.refreshLayout = refreshLayout;
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.dayThree = dayThree;
        this.dayFour = dayFour;
        this.dayFive = dayFive;
        this.daySix = daySix;
        this.daySeven = daySeven;
        this.dayEight = dayEight;
        this.dayNine = dayNine;
        this.dayTen = dayTen;
        this.dayEleven = dayEleven;
    }

    /**
     * Satisfies ViewBinding by returning the root CoordinatorLayout, the same object bind was
     * given.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Expects rootView to be the inflated root of the matching layout. The cast at the return
     * throws ClassCastException if it is not a CoordinatorLayout, and that cast happens only after
     * all 38 child lookups succeed.
     */
    public static CalendarPageBinding2 bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out of this labeled block and skips the return, so control
        // falls through to the throw below with id still holding the ID that failed. For example,
        // if timeText and dayOne are both absent, the break happens at timeText because it is
        // checked first, and only that name is reported.
        missingId: {
            // Lookup order only decides which missing ID is named in the error. Reordering these
            // steps changes the message, not the result on success.
            id = com.fenlatec.yuemiao.R.id.alipay;
            // findChildViewById returns null when no matching descendant exists, and that is the
            // only case these checks catch. The generic result is cast to the local variable's
            // type, so a view of another class under this ID fails with ClassCastException
            // instead.
            ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
            if (imageTop == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dateCard;
            MaterialCardView dateCard = ViewBindings.findChildViewById(rootView, id);
            if (dateCard == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.first_card;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.second_card;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.titleText_6;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.iconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.iconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.iconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.iconFour;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            // This ID comes from the imported R class, not the app R class used for the other
            // lookups; findChildViewById only matches the resulting int against the view tree.
            id = R.id.line3;
            View lineThree = ViewBindings.findChildViewById(rootView, id);
            if (lineThree == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.scrollView_3;
            NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.detail_layout;
            ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.detailOne;
            TextView detailOne = ViewBindings.findChildViewById(rootView, id);
            if (detailOne == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.detailTwo;
            TextView detailTwo = ViewBindings.findChildViewById(rootView, id);
            if (detailTwo == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.detailThree;
            TextView detailThree = ViewBindings.findChildViewById(rootView, id);
            if (detailThree == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.detailFour;
            TextView detailFour = ViewBindings.findChildViewById(rootView, id);
            if (detailFour == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayOne;
            TextView dayOne = ViewBindings.findChildViewById(rootView, id);
            if (dayOne == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayTwo;
            TextView dayTwo = ViewBindings.findChildViewById(rootView, id);
            if (dayTwo == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayThree;
            TextView dayThree = ViewBindings.findChildViewById(rootView, id);
            if (dayThree == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayFour;
            TextView dayFour = ViewBindings.findChildViewById(rootView, id);
            if (dayFour == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayFive;
            TextView dayFive = ViewBindings.findChildViewById(rootView, id);
            if (dayFive == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.daySix;
            TextView daySix = ViewBindings.findChildViewById(rootView, id);
            if (daySix == null) {
                break missingId;
            }

            // The local variable daySeven is filled from the tag_key_position ID; the ID's name
            // plays no part beyond the error message.
            id = com.fenlatec.yuemiao.R.id.tag_key_position;
            TextView daySeven = ViewBindings.findChildViewById(rootView, id);
            if (daySeven == null) {
                break missingId;
            }

            // A second lookup through the imported R class, here for the time ID that fills
            // dayEight.
            id = R.id.time;
            TextView dayEight = ViewBindings.findChildViewById(rootView, id);
            if (dayEight == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.text1_3;
            TextView dayNine = ViewBindings.findChildViewById(rootView, id);
            if (dayNine == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayTen;
            TextView dayTen = ViewBindings.findChildViewById(rootView, id);
            if (dayTen == null) {
                break missingId;
            }

            id = com.fenlatec.yuemiao.R.id.dayEleven;
            TextView dayEleven = ViewBindings.findChildViewById(rootView, id);
            if (dayEleven == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. Arguments must stay in the
            // constructor's parameter order, because many share the type TextView and a swap would
            // still compile but bind the wrong view to a field.
            return new CalendarPageBinding2((CoordinatorLayout) rootView, imageTop, contentLayout, actionButton,
                    calendarView, dateCard, firstCard, secondCard, titleText, subtitleText, firstDivider,
                    secondDivider, headerText, iconOne, iconTwo, iconThree, iconFour, labelOne, lineThree,
                    labelTwo, scrollContent, detailLayout, detailOne, detailTwo, detailThree, detailFour,
                    timeText, refreshLayout, dayOne, dayTwo, dayThree, dayFour, dayFive, daySix, daySeven,
                    dayEight, dayNine, dayTen, dayEleven);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It
        // throws Resources.NotFoundException instead if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partially bound object; no null return path
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
