/*
 * Base view whose active flag is set by TackerRootView during its scans, passing each change to
 * the onActivated or onDeactivated hook that subclasses override. On attach it finds the nearest
 * TackerRootView ancestor and asks it to schedule a new scan, so views added after the first scan
 * are still evaluated.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TrackerView extends FrameLayout {
    public boolean active;

    public TrackerView(@NonNull Context context) {
        super(context, null);
    }

    public TrackerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActive(boolean active) {
        // The hooks run on every call, even when the value is unchanged.
        this.active = active;
        if (active) {
            onActivated();
        } else {
            onDeactivated();
        }
    }

    public void onDeactivated() {

    }

    public void onActivated() {

    }

    @Override
    public boolean isAttachedToWindow() {
        return super.isAttachedToWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The search starts at the parent; without a TackerRootView ancestor nothing is scheduled.
        TackerRootView rootView = findRootView(getParent());
        if (rootView != null) {
            rootView.scheduleUpdate();
        }
    }

    public final TackerRootView findRootView(ViewParent parent) {
        if (parent != null) {
            if (parent instanceof TackerRootView) {
                return (TackerRootView) parent;
            } else {
                return findRootView(parent.getParent());
            }
        } else {
            return null;
        }
    }
}
