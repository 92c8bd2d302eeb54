/*
 * Base for lazily loaded lists that hold one header object and a footer row whose look follows the
 * integer footerState. Subclasses supply header creation and binding, while the footer view and
 * its holder are built here and refreshed through updateFooter. refreshIfNeeded and reload both go
 * through load, which does nothing unless overridden. The page source, empty view and load
 * listener are only stored by their setters.
 */
package com.evrodor.common.widget.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodor.common.adapter.RecyclerViewAdapter;
import com.evrodor.common.widget.AbstractEmptyView;

import callback.LoadListener;
import callback.PageSource;

/**
 * 懒加载列表，带Header的列表数据
 */

public abstract class LazyHeaderListAdapter<HE extends RecyclerView.ViewHolder, H, E extends RecyclerView.ViewHolder, T> extends RecyclerViewAdapter<E, T> {

    public static final int MODE_LAZY = 1;

    /**
     * Starts at 1, one of the states from which refreshIfNeeded reloads.
     */
    public int footerState = 1;
    public PageSource pageSource;
    /**
     * 列表的空错page空状态
     */
    public AbstractEmptyView emptyView;

    /**
     * 懒加载中是否仍显示底部
     */
    public boolean showLoadingFooter;

    /**
     * 模式，1为懒加载
     */
    public int mode = MODE_LAZY;

    /**
     * Defaults to 10 rows per page.
     */
    public int pageSize = 10;

    public LoadListener loadListener;

    public H header;


    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean hasHeader() {
        return true;
    }

    /**
     * 重新加载第一页（下拉刷新）
     */
    public void reload() {
        // Asks for the first page by passing false as next.
        load(false);
    }

    public void load(boolean next) {
    }

    /**
     * 创建页面的Header
     */
    public abstract HE createHeaderHolder(ViewGroup parent);


    /**
     * 绑定顶部Header的数据
     */
    public abstract void bindHeader(HE holder, H header);


    /**
     * 创建底部的FooterView
     */
    public ListFooterView createFooterView(ViewGroup parent) {
        return new LazyListFooterView(parent.getContext());
    }

    /**
     * 创建底部的ViewHolder
     */
    public LazyFooterViewHolder createFooterHolder(ViewGroup parent) {
        ListFooterView footerView = createFooterView(parent);
        // Width fills the list and height wraps the footer content; RecyclerView params are used
        // because the view becomes a list row.
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LazyFooterViewHolder(footerView);
    }

    public int getFooterState() {
        return footerState;
    }

    public boolean isLazyEnabled() {
        return false;
    }

    public void refreshIfNeeded() {
        // States 4, 1 and 3 trigger a reload; any other state, including 2 and 5, leaves the list
        // as it is.
        if (footerState == 4 || footerState == 1 || footerState == 3) {
            reload();
        }
    }

    public void updateFooter(ListFooterView footerView) {
        // Hides the footer only when all three hold; INVISIBLE keeps its space, and setState is
        // skipped so the view keeps its previous look.
        if (!showLoadingFooter && mode == MODE_LAZY && footerState == 2) {
            footerView.setVisibility(View.INVISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            footerView.setState(footerState);
        }
    }

    public void bindFooter(LazyFooterViewHolder holder) {
        updateFooter(holder.footerView);
    }

    public void setPageSource(PageSource pageSource) {
        this.pageSource = pageSource;
    }

    public void setEmptyView(AbstractEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
