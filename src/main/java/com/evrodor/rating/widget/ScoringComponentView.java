/*
 * Hosts one rating widget chosen by the component's type and reports the picked level to a single
 * listener. setData replaces the child view and resets the rating. Each widget gets a
 * ComponentListener, which funnels its callbacks into setRating. setRating drops repeats and
 * forwards the type and level.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import form.DataHolder;

import com.evrodor.dimen.R;
import com.evrodor.rating.api.response.EvaluationInfo;

import screen.DimenUtils;

public class ScoringComponentView extends FrameLayout implements DataHolder<EvaluationInfo.Component> {

    public EvaluationInfo.Component component;
    /**
     * -1 means nothing picked yet; setData restores it, so the first pick after new data always
     * notifies.
     */
    public int rating = -1;
    public OnCheckedListener listener;

    public ScoringComponentView(@NonNull Context context) {
        this(context, null);
    }

    public ScoringComponentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoringComponentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public EvaluationInfo.Component getData() {
        return component;
    }

    @Override
    public void setData(EvaluationInfo.Component data) {
        this.component = data;
        this.rating = -1;
        removeAllViews();
        if (data != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View targetView;
            // Type 2 builds a numeric bar with the component's labels and score range, and type 1
            // builds a centered star bar. Every other value falls to the yes/no view.
            switch (component.componentType) {
                case 2:
                    NumberRatingBar bar = new NumberRatingBar(getContext());
                    targetView = bar;
                    bar.setLabels(data.lowlTis, data.highTis);
                    bar.setRange(data.scoreStart, data.scoreEnd);
                    bar.setNumberRatingBarListener(new ComponentListener());
                    params.topMargin = DimenUtils.getPixelSize(R.dimen.dp_15);
                    params.bottomMargin = DimenUtils.getPixelSize(R.dimen.dp_12);
                    break;
                case 1:
                    StarRatingBar ratingBar = new StarRatingBar(getContext());
                    targetView = ratingBar;
                    ratingBar.setStarRatingBarListener(new ComponentListener());
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.topMargin = DimenUtils.getPixelSize(R.dimen.dp_16);
                    params.bottomMargin = params.topMargin;
                    break;
                default:
                    YNRatingView ynRatingView = new YNRatingView(getContext());
                    targetView = ynRatingView;
                    ynRatingView.setRbYesText(data.frontalText);
                    ynRatingView.setRbNoText(data.negativeText);
                    ynRatingView.setCheckedListener(new ComponentListener());
                    // The chained assignment gives the yes/no view equal top and bottom margins.
                    params.bottomMargin = params.topMargin = DimenUtils.getPixelSize(R.dimen.dp_28);
                    break;
            }
            addView(targetView, params);
        }
    }

    private void setRating(int rating) {
        // Repeated levels are dropped, so a drag that stays on the same star reports once, not on
        // every move event.
        if (this.rating == rating) return;
        this.rating = rating;
        // The rating is still stored when no listener or component is set; only the notification
        // is skipped.
        if (this.component != null && this.listener != null) {
            this.listener.onCheckedChanged(this.component.componentType, this.rating);
        }
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {

        void onCheckedChanged(int componentType, int level);

    }

    public class ComponentListener implements StarRatingBar.StarRatingBarListener, NumberRatingBar.OnRatingChangeListener, YNRatingView.OnAnswerListener {

        /**
         * Drag updates and final selections both go through setRating, so the listener cannot tell
         * them apart.
         */
        @Override
        public final void onRatingChanging(int level) {
            ScoringComponentView.this.setRating(level);
        }

        @Override
        public final void onRatingSelected(int level) {
            ScoringComponentView.this.setRating(level);
        }

        /**
         * Yes/no answers map to fixed levels: onKnowChecked gives 1 and onUnknowChecked gives 2,
         * whatever the answer text.
         */
        @Override
        public final void onUnknowChecked(String answer) {
            ScoringComponentView.this.setRating(2);
        }

        @Override
        public final void onKnowChecked(String answer) {
            ScoringComponentView.this.setRating(1);
        }
    }
}
