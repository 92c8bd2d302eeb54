/*
 * Footer row for lazy lists that inflates its content layout from a styleable attribute, then
 * shows a progress view and a title according to an integer state. initFooter picks the layout,
 * falling back to the default footer layout when the attribute is absent or reading it throws, and
 * looks up the two child views that setState later changes. Each state sets the visibility of both
 * views and, for states 2, 4 and 5, the title text from string resources.
 */
package com.evrodor.common.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evrodor.common.R;

/**
 * 列表底部FooterView
 */

public class LazyListFooterView extends ListFooterView {

    public View progressBar;
    public TextView titleView;

    public LazyListFooterView(Context context) {
        super(context);
    }

    @Override
    public void initFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LazyListFooterView,
                defStyleAttr, 0);
        try {
            // With no attribute set, getResourceId returns the default footer layout.
            int internalLayoutId = a.getResourceId(R.styleable.LazyListFooterView_lazy_view_foot_internal_layout,
                    R.layout.default_lazy_list_footer);
            inflate(context, internalLayoutId, this);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading or inflating falls back to the default layout.
            inflate(context, R.layout.default_lazy_list_footer, this);
        } finally {
            // Recycled in finally so the TypedArray is returned on both paths.
            a.recycle();
        }

        // A custom layout must contain both ids, since setState uses these fields without a null
        // check.
        progressBar = findViewById(R.id.lazy_list_foot_progressbar);
        titleView = (TextView) findViewById(R.id.lazy_list_foot_title);
    }

    @Override
    public void setState(int footerState) {
        // Sets no text, so the title keeps whatever text was set last.
        if (footerState == 3) {
            progressBar.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        } else if (footerState == 2) {
            progressBar.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.lazy_refreshing);
        } else if (footerState == 5) {
            progressBar.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            String completeText = getContext().getString(R.string.lazy_refresh_complete);
            titleView.setText(completeText);
        } else if (footerState == 4) {
            progressBar.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.lazy_refresh_fail);
            // Also clears any click listener on the footer in this state.
            setOnClickListener(null);
        } else {
            // Any other state, including 1, hides both views with INVISIBLE, so the footer keeps
            // its height.
            progressBar.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    public void setFooterProvider(FooterProvider provider) {
    }

    public interface FooterProvider {
    }
}
