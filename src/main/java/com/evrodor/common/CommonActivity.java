/*
 * Base activity that builds a TackerRootView in onCreate and makes it the window content.
 * Subclasses then call setContentView with a layout id, which inflates into that root and, when
 * the compatibility flags and StatusBarUtils allow, adds a status-bar placeholder. onResume and
 * onPause keep the resumed flag and the root view's visible state in step, and releaseResources
 * runs just before destruction.
 */
package com.evrodor.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evrodor.application.PageLifecycleTimer;
import com.evrodor.common.widget.TackerRootView;

import utils.StatusBarUtils;

public abstract class CommonActivity extends AppCompatActivity {
    public TackerRootView rootView;
    public View contentView;
    public View wrapperView;
    /**
     * compatDisabled blocks both the transparent status bar in initCompat and the placeholder,
     * while compatEnabled only gates the placeholder. To affect initCompat, compatDisabled must be
     * set before onCreate reaches it.
     */
    public boolean compatDisabled = false;
    public boolean compatEnabled = true;
    public boolean compatApplied = false;
    public boolean resumed;

    public final PageLifecycleTimer pageTimer = new PageLifecycleTimer();

    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public void onBackPressed() {
        // While the activity is already finishing, back calls finish() directly instead of the
        // default back handling.
        if (!isFinishing()) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setupRootView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(pageTimer);
        setupRootView();
        initCompat();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        rootView.setVisibleState(false);
        onPageHidden();
    }

    public void onPageHidden() {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        rootView.setVisibleState(true);
    }

    public abstract void releaseResources();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed key into outState before the superclass saves, so the bundle is never
        // empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    public void setupRootView() {
        rootView = new TackerRootView(this);
        if (rootView.getId() == View.NO_ID) {
            rootView.setId(R.id.activity_root);
        }
        rootView.setHasParent(false);
        // Uses the two-argument overload, which is not overridden here, so the root becomes the
        // window content. The one-argument override below would try to add the root view into
        // itself.
        setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initCompat() {
        if (!compatDisabled) {
            StatusBarUtils.setTransparentStatusBar(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied.
        contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        if (!compatDisabled && compatEnabled && StatusBarUtils.supportsStatusBar()) {
            wrapperView = StatusBarUtils.addStatusBarPlaceholder(rootView, contentView);
            compatApplied = true;
        } else {
            rootView.addView(contentView);
            compatApplied = false;
        }
    }

    @Override
    public void setContentView(View view) {
        // Adds the view into the root view instead of replacing the window content, so
        // setupRootView must already have run.
        rootView.addView(view);
    }
}
