package com.evrodor.application;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Counts the time a page is in front (resumed). A scheduled listener fires once the page has been
 * shown for the given time in total; pausing stops the count and destroying the page cancels it.
 */
public class PageLifecycleTimer implements DefaultLifecycleObserver {

    public interface OnFinishListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnFinishListener listener;
    private long remainingMs;
    private long resumedAt = -1;

    private final Runnable fire = () -> {
        OnFinishListener l = listener;
        listener = null;
        resumedAt = SystemClock.elapsedRealtime();
        if (l != null) {
            l.onFinish();
        }
    };

    /** Fires [listener] after [delayMs] of visible time; replaces an earlier schedule. */
    public void schedule(long delayMs, OnFinishListener listener) {
        handler.removeCallbacks(fire);
        this.listener = listener;
        this.remainingMs = Math.max(delayMs, 0);
        if (resumedAt >= 0) {
            resumedAt = SystemClock.elapsedRealtime();
            handler.postDelayed(fire, remainingMs);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumedAt = SystemClock.elapsedRealtime();
        if (listener != null) {
            handler.postDelayed(fire, remainingMs);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(fire);
        if (listener != null && resumedAt >= 0) {
            remainingMs = Math.max(0, remainingMs - (SystemClock.elapsedRealtime() - resumedAt));
        }
        resumedAt = -1;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(fire);
        listener = null;
    }
}
