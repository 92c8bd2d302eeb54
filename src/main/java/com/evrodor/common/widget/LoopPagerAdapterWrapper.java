/*
 * Presents a wrapped PagerAdapter to a ViewPager with one extra page at each end so paging can
 * wrap around. With three real items the pager sees five positions: position 0 shows real item 2,
 * positions 1 to 3 show items 0 to 2, and position 4 shows item 0 again. Each call from the pager
 * is passed to the wrapped adapter after computeRealPosition maps the pager position to a real
 * one. With boundary caching on, pages at pager positions 1 and realCount are kept in cachedItems
 * instead of being destroyed, and instantiateItem adds them back.
 */
package com.evrodor.common.widget;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 用于适配无限轮播
 */
public class LoopPagerAdapterWrapper extends PagerAdapter{

    /**
     * The adapter that supplies the real pages; each page call is forwarded to it with a real
     * position.
     */
    public final PagerAdapter adapter;
    //缓存，当前项设置为"边界"时调用(第一项与最后一项)
    public SparseArray<CachedItem> cachedItems = new SparseArray<>();
    /**
     * When false, destroyItem always forwards to the wrapped adapter and instantiateItem never
     * reads the cache.
     */
    public boolean boundaryCaching;
    /**
     * Wrapped count as of construction or the last notifyDataSetChanged. destroyItem maps
     * positions with this snapshot, so pages are destroyed with the count they were created under,
     * while getRealCount reads the live count.
     */
    public int realCount = 0;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;

        if (adapter != null){
            realCount = adapter.getCount();
        }
    }

    public PagerAdapter getWrappedAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    /**
     * 获取第一个虚拟项的索引值
     */
    public final int getFirstPosition(){
        return 1;
    }

    /**
     * 获取最后一个虚拟项的索引值
     */
    public final int getLastPosition(boolean fromDestroyItem){
        // Returns the pager position of the last real item, not of the trailing copy: with three
        // items, 1 + 3 - 1 = 3.
        int realCount = fromDestroyItem? this.realCount :getRealCount();
        return getFirstPosition() + realCount - 1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int firstVirtualPosition = getFirstPosition();
        int lastVirtualPosition = getLastPosition(true);
        int realPosition = computeRealPosition(position, true);
        // Pages are forwarded for destruction unless caching is on and the page sits at pager
        // position 1 or realCount. Those pages are parked with their real position, and only their
        // view is taken out of the container.
        if (!boundaryCaching || (position != firstVirtualPosition && position != lastVirtualPosition)){
            adapter.destroyItem(container, realPosition, object);
        }else {
            if (boundaryCaching){
                cachedItems.put(position, new CachedItem(container, realPosition, object));
            }
            if (object instanceof View){
                container.removeView((View)object);
            }
        }
    }

    /**
     * 设置是否缓存边界
     */
    public void setBoundaryCaching(boolean caching) {
        this.boundaryCaching = caching;
    }

    /**
     * 将真实索引值转换为经过包装后的索引值
     */
    public int toPagerPosition(int realPosition) {
        // Inverse of computeRealPosition for real positions: real item 0 maps to pager position 1,
        // which skips the leading copy.
        return realPosition + 1;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    /**
     * 获取真实的Item索引值
     */
    public int getRealPosition(int position){
        return computeRealPosition(position, false);
    }


    @Override
    public int getCount() {
        // Zero or one item gets no boundary copies, so nothing loops.
        if (adapter.getCount() <= 1){
            return adapter.getCount();
        }
        return adapter.getCount() + 2; //每次获取都人为+2
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public float getPageWidth(int position) {
        position = getRealPosition(position);
        return adapter.getPageWidth(position);
    }

    /**
     * Shifts down by one and wraps. With three items, position 0 gives (-1) % 3 = -1, which is
     * corrected to 2, and position 4 gives 3 % 3 = 0. Java's % keeps the sign of the dividend, so
     * the negative case needs the check. An empty adapter maps every position to 0.
     */
    public int computeRealPosition(int position, boolean fromDestroyItem) {
        int realCount = fromDestroyItem? this.realCount : getRealCount();
        if (realCount == 0){
            return 0;
        }else {
            position = (position - 1) % realCount;
            return position < 0?position + realCount : position;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        if (boundaryCaching){
            // The lookup uses the pager position, so a parked page only comes back at the position
            // it left from. The entry is removed once it is reused.
            CachedItem cached = cachedItems.get(position);
            if (cached != null){
                cachedItems.remove(position);
                Object object = cached.item;
                if (object instanceof View){
                    container.addView((View)object);
                }
                return object;
            }
        }
        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Cleared both before and after notifying, because the pager may destroy pages during
        // super.notifyDataSetChanged and boundary pages could be parked again. realCount is
        // updated only afterwards, so those destroys still map with the old count.
        cachedItems.clear();
        super.notifyDataSetChanged();
        cachedItems.clear();
        realCount = getRealCount();
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        adapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The wrapped adapter sees the real position of the primary page.
        position = getRealPosition(position);
        adapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }


    /**
     * A parked page, with the container it was removed from, its real position and the object the
     * wrapped adapter returned for it.
     */
    public static class CachedItem{
        // 视图容器
        public ViewGroup container;
        //ITEM索引位置
        public int position;
        //ITEM
        public Object item;

        public CachedItem(ViewGroup container, int position, Object item) {
            this.container = container;
            this.position = position;
            this.item = item;
        }
    }
}
