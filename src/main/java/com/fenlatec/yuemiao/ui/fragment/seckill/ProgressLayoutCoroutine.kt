/*
 * Switches the web container's height to wrap its content, and assigns the params object back so
 * the view requests a new layout.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.ViewGroup

/**
 * Lets the web container wrap its content.
 */
suspend fun ProgressLayoutCoroutine(fragment: SecKillDetailFragment) {
    val layoutParams = fragment.binding.webContainer.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    fragment.binding.webContainer.layoutParams = layoutParams
}
