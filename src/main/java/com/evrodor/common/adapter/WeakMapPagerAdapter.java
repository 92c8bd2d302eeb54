/*
 * Fragment-backed PagerAdapter that keeps page fragments in the FragmentManager under tags built
 * from container id, item id and class name. Fragments are detached rather than removed when pages
 * leave. instantiateItem and destroyItem batch their work into one transaction opened on demand,
 * and finishUpdate commits it immediately. setPrimaryItem moves menu visibility and the user
 * visible hint from the old primary fragment to the new one and cascades the change through nested
 * child fragments. The adapter saves and restores no pager state.
 */
package com.evrodor.common.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public abstract class WeakMapPagerAdapter extends PagerAdapter {

    /**
     * Example: viewId 7, id 3 and class x.Page give android:switcher:7:3:x.Page. Because the class
     * is in the tag, a changed class at a position gets its own fragment.
     */
    public static String makeFragmentTag(int viewId, long id, String clazz) {
        return "android:switcher:" + viewId + ":" + id + ":" + clazz;
    }

    public Context context;
    public FragmentManager fragmentManager;
    public Fragment currentPrimaryItem;

    public FragmentTransaction transaction;
    public boolean committing;
    /**
     * fragmentsByPosition holds the last fragment seen at each position and is reused by getItem.
     * savedVisibility maps child fragment hash codes to the visibility they had when their parent
     * was hidden.
     */
    public SparseArray<Fragment> fragmentsByPosition;
    public SparseBooleanArray savedVisibility;

    public final void setChildrenVisibility(Fragment target, boolean visible) {
        // A fragment with no host has no usable child fragment manager, so nothing is cascaded.
        if (target == null || target.getHost() == null) {
            return;
        }
        for (Fragment fragment : target.getChildFragmentManager().getFragments()) {
            boolean toVisible;
            // On hide, each child's current visibility is recorded before it is forced off. On
            // show, the recorded value is restored, or the child's present visibility if none was
            // recorded.
            if (!visible) {
                toVisible = isFragmentVisible(fragment);
                savedVisibility.put(fragment.hashCode(), toVisible);
                toVisible = false;
            } else {
                toVisible = savedVisibility.get(fragment.hashCode(), isFragmentVisible(fragment));
            }
            fragment.setMenuVisibility(toVisible);
            fragment.setUserVisibleHint(toVisible);
            // Recursion passes the resolved value down, so grandchildren are hidden or restored in
            // the same pass.
            setChildrenVisibility(fragment, toVisible);
        }
    }

    public Fragment getCachedFragment(int position) {
        try {
            return fragmentsByPosition.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getRealItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detach keeps the fragment in the manager under its tag, so instantiateItem can find and
        // reattach it.
        transaction.detach((Fragment) object);
        fragmentsByPosition.remove(position);
        savedVisibility.delete(object.hashCode());
    }

    public abstract Class getFragmentClass(int position);

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);
        String fragmentClassName = getFragmentClass(position) == null ? "" : getFragmentClass(position).getName();
        String name = makeFragmentTag(container.getId(), itemId, fragmentClassName);

        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            transaction.add(container.getId(), fragment,
                    makeFragmentTag(container.getId(), itemId, fragmentClassName));
        }
        // New or reattached pages start with menu and hint off; setPrimaryItem turns them on.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    public boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint() && fragment.isResumed();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // commitNow runs fragment callbacks synchronously, so a nested finishUpdate during it
            // skips committing and only clears the field.
            if (!committing) {
                try {
                    committing = true;
                    transaction.commitNowAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    committing = false;
                }
            }
            // Cleared even after a failed commit, so the next update opens a new transaction.
            transaction = null;
        }
    }

    public Fragment getItem(int position) {
        Fragment fragment = getCachedFragment(position);
        try {
            String fragmentClassName = getFragmentClass(position).getName();
            // The cached fragment is reused only while its class matches getFragmentClass. Any
            // exception here is printed, and the cached value, possibly null, is returned.
            if (fragment == null || !fragmentClassName.equals(fragment.getClass().getName())) {

                fragment = Fragment.instantiate(context, fragmentClassName);
                onFragmentInstantiated(position, fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    public void onFragmentInstantiated(int position, Fragment fragment) {

    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        int itemPosition = getRealItemPosition(object);
        // When a subclass reports a concrete new position, the fragment is cached under it for
        // getItem.
        if (itemPosition != POSITION_NONE && itemPosition != POSITION_UNCHANGED) {
            if (object instanceof Fragment) {
                fragmentsByPosition.put(itemPosition, (Fragment) object);
            }
        }
        return itemPosition;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // 不恢复状态
    }

    @Override
    public Parcelable saveState() {
        // Together with the empty restoreState, the adapter keeps no state of its own across
        // recreation.
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
                setChildrenVisibility(currentPrimaryItem, false);

            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
                setChildrenVisibility(fragment, true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is part of every tag and is the target of transaction.add, so it must
        // be set.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
