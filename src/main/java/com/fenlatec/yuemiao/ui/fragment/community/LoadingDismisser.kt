/*
 * Cancel action of the draft dialog: deletes the cached draft under the fragment's cacheKey, so
 * DraftRestoreCoroutine finds no draft next time.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.blankj.utilcode.util.CacheDiskStaticUtils

class LoadingDismisser(private val fragment: PostEditFragment) : () -> Unit {
    override fun invoke() {
        dismissLoading()
    }

    private fun dismissLoading() {
        CacheDiskStaticUtils.remove(fragment.cacheKey)
    }
}
