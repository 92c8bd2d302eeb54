/*
 * Base fragment that turns several visibility signals into one visible flag and runs lazy-loading
 * callbacks from it: the user visible hint, hidden changes, resume and pause. Each signal goes
 * through setVisibleState and then updateVisibility. When the page is shown, updateVisibility
 * calls onLazyInit once and onVisibleStart plus any pending onLazyLoad; when it stops being shown,
 * it calls onUnload and onInvisible. onCreateView builds the content inside a TackerRootView once
 * and returns that same root until onDestroy clears it.
 */
package com.evrodor.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrodor.application.PageLifecycleTimer;
import com.evrodor.common.widget.TackerRootView;

import utils.StatusBarUtils;

public abstract class CommonFragment extends Fragment {
    public TackerRootView rootView;
    /**
     * everVisible stays true once set. loaded means the visible-start callbacks ran with no unload
     * since. lazyInitDone guards the one-time onLazyInit.
     */
    public boolean everVisible, viewCreated, visible, loaded, lazyInitDone, pendingLoad;
    public long loadStartTime;
    public boolean useCompat = false;
    public boolean compatApplied = false;

    public final PageLifecycleTimer pageTimer = new PageLifecycleTimer();

    public void onInvisible() {
    }

    public void onVisibleStart() {
    }

    public void onViewCreated(View rootView) {
    }

    public final void dispatchPendingLoad() {
        if (pendingLoad) {
            // Cleared before onLazyLoad, so a call made from inside it does not run the load
            // twice.
            pendingLoad = false;
            onLazyLoad();
        }
    }

    public void onLazyLoad() {
    }

    public void onLazyInit() {

    }

    public void setRootViewVisible(boolean visible) {
        if (rootView != null) {
            rootView.setVisibleState(visible);
        }
    }

    public final void updateVisibility() {
        if (visible) {
            // Nothing runs until the view exists; an earlier visible signal is picked up by the
            // updateVisibility call at the end of onCreateView.
            if (viewCreated && everVisible) {
                if (!lazyInitDone) {
                    lazyInitDone = true;
                    onLazyInit();
                }
                if (!loaded) {
                    loaded = true;
                    recordLoadTime();
                    onVisibleStart();
                    dispatchPendingLoad();
                    // loaded is true here and false in the branch below, so the root view's
                    // visible state follows it.
                    setRootViewVisible(loaded);
                }
            }
        } else {
            // Only unloads after a load, so repeated hide signals call onUnload and onInvisible
            // once.
            if (loaded) {
                loaded = false;
                onUnload();
                onInvisible();
                setRootViewVisible(loaded);
            }
        }
    }

    public void recordLoadTime() {
        loadStartTime = System.currentTimeMillis();
    }

    public void onUnload() {
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        if (rootView == null) {
            final View content = inflater.inflate(getLayoutId(), null, false);
            rootView = new TackerRootView(requireContext());
            if (StatusBarUtils.supportsStatusBar() && useCompat) {
                StatusBarUtils.addStatusBarPlaceholder(rootView, content);
                compatApplied = true;
            } else {
                rootView.addView(content, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                compatApplied = false;
            }
            onViewCreated(rootView);
            viewCreated = true;
            // Example: setUserVisibleHint(true) before the view exists sets visible and
            // everVisible but loads nothing. This call then sees viewCreated and runs onLazyInit
            // and onVisibleStart.
            updateVisibility();
        } else {
            // Reused root view: detach it from its old parent first
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dispatchPendingLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(pageTimer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the root view dropped, the next onCreateView inflates and builds a new one.
        rootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset so the first visible signal after reattaching runs onVisibleStart again without an
        // onUnload.
        loaded = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleState(!hidden);
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisibleState(false);
        updateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume only counts as visible when the user visible hint is true, so an off-screen pager
        // page stays unloaded.
        if (getUserVisibleHint()) {
            setVisibleState(true);
            updateVisibility();
        }
    }

    public final void setVisibleState(boolean visibleState) {
        if (visibleState) {
            if (!everVisible) {
                everVisible = true;
            }
        }
        visible = visibleState;
    }

    public abstract int getLayoutId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleState(isVisibleToUser);
        updateVisibility();
    }
}
