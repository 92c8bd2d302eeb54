/*
 * Abstract footer view that the list's load-more listener looks for on the footer row; every
 * constructor ends in the three-argument one, which calls initFooter.
 */
package com.evrodor.common.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodor.common.R;

/**
 * 列表底部
 *
 */
public abstract class ListFooterView extends FrameLayout {

    public ListFooterView(@NonNull Context context) {
        this(context, null);
    }

    public ListFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.lazyListFooterViewStyle);
    }

    public ListFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initFooter runs before a subclass's field initializers, so it must not rely on them.
        initFooter(context, attrs, defStyle);
    }

    public abstract void initFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle);

    public abstract void setState(int state);
}
