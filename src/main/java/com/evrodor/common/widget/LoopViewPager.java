/*
 * Extends ViewPager into a carousel that wraps around and advances on a timer. setAdapter wraps
 * the given adapter in LoopPagerAdapterWrapper. From then on the public position methods take and
 * return real positions, while the superclass works in pager positions shifted by one. One
 * internal listener catches page-change events, maps their positions, jumps from a boundary copy
 * back to the matching real page once scrolling settles, and forwards the events to
 * pageChangeListeners. Auto-play reposts a runnable every autoPlayInterval milliseconds, and
 * touches pause it. The scroll animation lasts scrollDuration milliseconds through a scroller
 * swapped in by reflection.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 无限轮播图，
 * 轮播图不会进行缓存，如果需要对轮播进行缓存，则应自己手动设置
 */
public class LoopViewPager extends ViewPager {
    //外部注册的PageChange监听，由内部监听统一分发
    public CopyOnWriteArrayList<OnPageChangeListener> pageChangeListeners
            = new CopyOnWriteArrayList<>();
    //对Adapter进行包装，以提供无限滚动
    public LoopPagerAdapterWrapper wrapper;
    /**
     * Copied into each new wrapper by setAdapter; setBoundaryCaching also updates the current
     * wrapper.
     */
    public boolean boundaryCaching = false;
    //是否自动播放
    public boolean autoPlayEnabled = true;
    /**
     * Last positionOffset seen by the internal listener; onDetachedFromWindow treats a value above
     * 0 as a scroll left midway.
     */
    public float scrollOffset;
    public float downX; //滑动按下时x坐标
    public float downY; // 滑动按下时y坐标
    public LoopViewPager(Context context) {
        super(context);
        // initPager runs after all field initializers, so internalPageListener and scrollDuration
        // are already set when it uses them.
        initPager();
    }

    public void setScrollDuration(int scrollDuration) {
        // DurationScroller reads this field on every startScroll, so a new value applies from the
        // next scroll.
        this.scrollDuration = scrollDuration;
    }

    public void setDuration(int duration){
        // autoPlayRunnable reads this each time it reposts, so a change applies from the next
        // delay.
        this.autoPlayInterval = duration;
    }

    public class DurationScroller extends Scroller{

        public DurationScroller(Context context) {
            super(context, new DecelerateInterpolator(3.2F));
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration the pager asks for is ignored, so every scroll, including one that
            // settles a swipe, lasts scrollDuration.
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    public DurationScroller scroller;

    /**
     * 跳转到下一个项
     */
    private void setNextItem(boolean smoothScroll){
        // getCurrentItem returns a real position and getAdapter returns the wrapped adapter. With
        // three items and real item 2 showing, next is 3, which is not above 3, so
        // setCurrentItem(3) moves to pager position 4, the trailing copy of item 0. The idle-state
        // jump then lands on pager position 1.
        int nextPosition = getCurrentItem() + 1;
        setCurrentItem(nextPosition > getAdapter().getCount()? 0: nextPosition, smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Listeners are kept in the local list, which the internal listener feeds with real
        // positions; the superclass holds only internalPageListener.
        pageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        pageChangeListeners.clear();
    }

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Runs when the wrapped adapter reports a change: the wrapper refreshes its count, the
            // pager returns to real item 0 and every page is kept alive offscreen.
            wrapper.notifyDataSetChanged();
            setCurrentItem(0, false);
            setOffscreenPageLimit(wrapper.getCount());
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With one page or none there is no loop, so touches skip the auto-play and parent
        // handling.
        if (getAdapter() != null && getAdapter().getCount() <= 1){
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                stopAutoPlay();
                requestParentDisallowTouch(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Compares how far the touch has moved from the down point on each axis. A mostly
                // horizontal drag keeps the RecyclerView parent from intercepting, and a mostly
                // vertical one lets it scroll.
                if(Math.abs(Math.abs(ev.getX())-Math.abs(downX)) > Math.abs(Math.abs(ev.getY())-Math.abs(downY))){
                    requestParentDisallowTouch(true);
                }else{
                    requestParentDisallowTouch(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestParentDisallowTouch(false);
                startAutoPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public ViewPager.OnPageChangeListener internalPageListener = new OnPageChangeListener() {
        private float lastScrollOffset = -1;
        private float lastSelectedPage = -1;
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            if (wrapper == null || wrapper.getCount() < 2){
                return;
            }
            int realPosition = wrapper.getRealPosition(position);
            // When the pager rests on a boundary copy, shown by an offset of 0 on two calls in a
            // row, it jumps to the same real page without animation. With three items, resting on
            // pager position 4 maps to real 0 and lands on pager position 1.
            if (positionOffset == 0 && lastScrollOffset == 0 && (position == 0 || position == wrapper.getCount() - 1)
             ){
                setCurrentItem(realPosition, false);
            }
            lastScrollOffset = positionOffset;
            // Each listener gets this event once, with the real position. On the last real item
            // the offset is dropped: item 0 is reported past
            // the halfway point, and the last item before it.
            for (OnPageChangeListener listener: pageChangeListeners){
                if (realPosition != wrapper.getRealCount() -1){
                    listener.onPageScrolled(realPosition, positionOffset, positionOffsetPx);
                }else {
                    if (positionOffset > .5){
                        listener.onPageScrolled(0, 0, 0);
                    }else {
                        listener.onPageScrolled(realPosition, 0, 0);
                    }
                }
            }

            scrollOffset = positionOffset;
        }

        @Override
        public void onPageSelected(int position) {
            position = wrapper.getRealPosition(position);
            // Only changes of real position are reported, so landing on a boundary copy and then
            // jumping to the matching real page yields a single onPageSelected.
            if (lastSelectedPage != position){
                lastSelectedPage = position;
                for (OnPageChangeListener listener: pageChangeListeners){
                    listener.onPageSelected(position);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Settling on a boundary copy triggers the jump before listeners hear about the idle
            // state.
            if (state == SCROLL_STATE_IDLE){
                jumpIfAtBoundary();
            }
            for (OnPageChangeListener listener: pageChangeListeners){
                listener.onPageScrollStateChanged(state);
            }
        }
    };


    public final void initPager() {
        // Calls the superclass directly, because the overridden setOnPageChangeListener only adds
        // to the local list.
        super.setOnPageChangeListener(internalPageListener);
        replaceScroller(this, getContext()); //设置自定义滚动速度
    }

    /**
     * 设置滚动动画持续时间
     */
    public int scrollDuration = 1200;

    /**
     * 替换Scroller以实现自定义速度
     */
    public final void replaceScroller(ViewPager pager, Context context){
        try {
            // Replaces ViewPager's private mScroller field with a DurationScroller. If the field
            // can't be found or set, the stock scroller stays and scrollDuration has no effect.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new DurationScroller(context);
            field.set(pager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            //忽略
        }
    }

    /**
     * 检查是否位于轮播边界项，以重新定位真实位置
     */
    public void jumpIfAtBoundary() {
        if (wrapper == null || wrapper.getCount() < 2){
            return;
        }
        int currentItem = super.getCurrentItem();
        int realItem = wrapper.getRealPosition(currentItem);
        // Pager positions 0 and count - 1 are the copies. realItem goes through setCurrentItem,
        // which adds one, so with three items position 0 lands on 3 and position 4 lands on 1.
        if (currentItem == 0 || currentItem == wrapper.getCount() -1){
            setCurrentItem(realItem, false);
        }
    }

    /**
     * 自动轮播时间
     */
    public int autoPlayInterval = 3500;

    public Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            setNextItem(true);
            // Removing before reposting keeps at most one run pending, because startAutoPlay also
            // removes before it posts.
            removeCallbacks(autoPlayRunnable);
            postDelayed(autoPlayRunnable, autoPlayInterval);
        }
    };

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay(){
        removeCallbacks(autoPlayRunnable);
    }

    public final void startAutoPlay(){
        if (!autoPlayEnabled){
            return;
        }
        if (getAdapter() == null){
            return;
        }
        removeCallbacks(autoPlayRunnable);
        // The pending run is removed before this check, so a count below two also cancels
        // auto-play that was already scheduled.
        if (getAdapter().getCount() < 2){ //1张图时候不启动轮播
            return;
        }
        postDelayed(autoPlayRunnable, autoPlayInterval);
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlayRunnable != null){
            startAutoPlay();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
        // If it is detached mid-scroll (scrollOffset above 0), the pager moves to the next item
        // without animation.
        if (getAdapter() != null && getAdapter().getCount() > 0){
            if (this.scrollOffset > 0){
                this.setNextItem(false);
            }
        }
    }

    /**
     * 添加到页面变化监听列表
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    /**
     * 自定义包装后的Adapter适配
     */
    @Override
    public void setAdapter(PagerAdapter adapter){
        // The observer moves from the old wrapped adapter to the new one, so only changes in the
        // current adapter reset the pager.
        if (wrapper != null){
            wrapper.getWrappedAdapter().unregisterDataSetObserver(dataSetObserver);
        }
        if (adapter != null){
            adapter.registerDataSetObserver(dataSetObserver);
        }
        wrapper = new LoopPagerAdapterWrapper(adapter);
        wrapper.setBoundaryCaching(boundaryCaching);
        super.setAdapter(wrapper);
        setCurrentItem(0, false);
        // The limit equals the wrapper's count, which includes both copies; with three items it is
        // 5.
        setOffscreenPageLimit(wrapper.getCount());
    }

    /**
     * 获取包装之前的{@link PagerAdapter}
     */
    @Override
    public PagerAdapter getAdapter(){
        // Callers get the wrapped adapter, so getAdapter().getCount() is the real count without
        // the two copies. It returns null before any setAdapter.
        PagerAdapter adapter = wrapper;
        if (adapter != null){
            adapter = wrapper.getWrappedAdapter();
        }
        return adapter;
    }

    /**
     * 设置是否自动轮播
     */
    public void setAutoPlayFlag(boolean autoPlay){
        this.autoPlayEnabled = autoPlay;
    }

    /**
     * 设置边界缓存
     */
    public void setBoundaryCaching(boolean caching){
        boundaryCaching = caching;
        if (wrapper != null){
            wrapper.setBoundaryCaching(caching);
        }
    }

    /**
     * 获取当前项索引值
     */
    @Override
    public int getCurrentItem(){
        if (wrapper != null){
            // Maps the superclass position back to a real one: with three items, pager position 0
            // reports real item 2.
            return wrapper.getRealPosition(super.getCurrentItem());
        }
        return 0;
    }

    /**
     * 设置当前项
     */
    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        // position is a real position. A wrapper must already exist, so setAdapter has to be
        // called first.
        super.setCurrentItem(wrapper.toPagerPosition(position), smoothScroll);
    }

    @Override
    public void setCurrentItem(int pos){
        // Scrolls with animation, and only when the real position differs.
        if(getCurrentItem() != pos){
            setCurrentItem(pos,true);
        }
    }

    /**
     * 请求父View不对父View上的touch事件进行拦截处理
     * @param disallow 是否禁止拦截事件
     */
    public final void requestParentDisallowTouch(boolean disallow) {
        //请求父View不对父View上的touch事件进行拦截处理
        ViewParent parent = getParent();
        // Walks up to the nearest RecyclerView ancestor and tells only that one. Other parents are
        // left alone, and with no RecyclerView above nothing is requested.
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                parent.requestDisallowInterceptTouchEvent(disallow);
                break;
            }
            parent = parent.getParent();
        }
    }
}
