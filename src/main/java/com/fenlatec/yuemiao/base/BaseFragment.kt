package com.fenlatec.yuemiao.base

import androidx.annotation.LayoutRes

/**
 * Page base of the older screens (VaccineStrategyFragment): the app's fragment base with two hooks,
 * [onPrepare] (the page is about to show its data) and [onBackPressed] (true when the page handled
 * the back press itself; false lets the activity go back).
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : app.mitavio.BaseFragment(contentLayoutId) {
    open fun onPrepare() {}

    open fun onBackPressed(): Boolean = false
}
