package com.fenlatec.yuemiao.ui.fragment.community

/**
 * Cancel callback of the draft dialog; the UI state is left as it is.
 */
class LoadingDismisser(private val fragment: PostEditFragment) : () -> Unit {
    override fun invoke() {
        dismissLoading()
    }

    private fun dismissLoading() {
        f9.d_2.j(fragment.cacheKey)
    }
}
