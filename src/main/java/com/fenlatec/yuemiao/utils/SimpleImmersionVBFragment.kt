package com.fenlatec.yuemiao.utils

import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * A fragment that styles the status bar ("immersion bar") when it comes to the front and calls
 * [onLazyLoad] once, on its first resume. Subclasses bind their own views; they turn the styling
 * off with [immersionBarEnabled] (or [b] / [isImmersionBarEnabled], the same switch under the
 * other names they use) and replace it with [initImmersionBar] (or [a] / [setupImmersion]).
 */
open class SimpleImmersionVBFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var loaded = false

    open fun immersionBarEnabled(): Boolean = true
    open fun b(): Boolean = immersionBarEnabled()
    open fun isImmersionBarEnabled(): Boolean = b()

    /** By default: dark status bar icons over the page's own background. */
    open fun initImmersionBar() {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    open fun a() = initImmersionBar()
    open fun setupImmersion() = a()

    /** Loads the page's data the first time it is shown. */
    open fun onLazyLoad() {}

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
        if (!isHidden && isImmersionBarEnabled()) setupImmersion()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed && isImmersionBarEnabled()) setupImmersion()
    }
}
