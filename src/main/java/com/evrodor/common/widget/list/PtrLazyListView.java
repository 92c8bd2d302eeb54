/*
 * FrameLayout that inflates the layout named by its ptr_lazy_view_internal_layout attribute and
 * finds the empty view, the LazyListView and the PtrFrameLayout in it by fixed ids. setAdapter
 * gives the adapter to the list first, then hands the refresh frame and the empty view to the
 * adapter.
 */
package com.evrodor.common.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.evrodor.common.R;
import com.evrodor.common.widget.AbstractEmptyView;
import com.evrodor.common.widget.ptr.PtrFrameLayout;

/**
 * 带空状态 view 和下拉刷新的列表控件，内部 layout 通过属性设置
 *
 */
public class PtrLazyListView extends FrameLayout {

    public PtrLazyListView(Context context) {
        this(context, null);
    }

    public final void inflateLayout(Context context, AttributeSet attrs, int defStyle) {
        // The attribute can come from the ptrLazyListViewStyle theme style through defStyle. With
        // no value, the id is -1 and inflate gets no valid layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PtrLazyListView, defStyle, 0);
        int ptr_lazy_view_internal_layout = typedArray.getResourceId(R.styleable.PtrLazyListView_ptr_lazy_view_internal_layout, -1);
        typedArray.recycle();
        View.inflate(getContext(), ptr_lazy_view_internal_layout, this);
        // The inflated layout must contain these ids with these types; findViewById returns null
        // for a missing id.
        this.emptyView = findViewById(R.id.empty_view);
        this.lazyListView = findViewById(R.id.list_view);
        this.ptrFrameLayout = findViewById(R.id.rotate_header_list_view_frame);
    }

    public PtrFrameLayout ptrFrameLayout;
    public LazyListView lazyListView;
    public AbstractEmptyView emptyView;

    public AbstractEmptyView getEmptyView() {
        return emptyView;
    }

    public LazyListView getLazyListView() {
        return lazyListView;
    }

    public PtrFrameLayout getPtrPtrFrameLayout() {
        return ptrFrameLayout;
    }

    public void setAdapter(PtrLazyHeadAdapter adapter) {
        // A null adapter is ignored and leaves the current wiring in place.
        if (adapter != null) {
            lazyListView.setAdapter(adapter);
            adapter.setPtrFrameLayout(ptrFrameLayout);
            adapter.setEmptyView(emptyView);

        }
    }


    public PtrLazyListView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ptrLazyListViewStyle);
    }

    public PtrLazyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context, attrs, defStyle);
    }
}
