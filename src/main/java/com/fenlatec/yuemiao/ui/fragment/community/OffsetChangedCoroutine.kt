package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import kotlin.math.abs

suspend fun CommunityHomeListFragment.offsetChanged(offset: Int) {
    // Kept together with the bar height, e.g. (-300, 300) when scrolled by the full height.
    range = Pair(offset, contentBinding.appBarLayout.measuredHeight)
    // The empty view is only shown once the app bar is fully collapsed
    if (abs(offset) == contentBinding.appBarLayout.measuredHeight) {
        contentBinding.veilLayout.visibility = View.VISIBLE
    } else {
        contentBinding.veilLayout.visibility = View.GONE
    }
    // postValue delivers on the main thread; rapid offsets may collapse into the latest one.
    homeViewModel.pollInterval.postValue(range)
}
