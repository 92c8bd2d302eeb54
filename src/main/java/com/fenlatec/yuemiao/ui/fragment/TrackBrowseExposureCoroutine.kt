/*
 * Records and reports exposure of posts shown in template-6 recommend zones of the home header.
 * For each post view, it compares window coordinates with the list top and the app bar. A visible
 * post gets a record with a start time in browsePostsRecords, and a later call made at least 500
 * ms afterwards marks it state 1 and tracks it once. A post that leaves the visible area before
 * being tracked loses its record, which restarts its timer. The code depends on repeated calls on
 * the main thread, which BrowseExposurePollCoroutine provides.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import tracking.Tracker

class TrackBrowseExposureCoroutine(private val fragment: HomeFragment2) {
    operator fun invoke() {
        // Nothing is checked until the header has a value.
        val homeHeader2 = fragment.browseViewModel.homeHeader.value ?: return
        homeHeader2.recommendZoneVoList?.forEachIndexed { index, recommendZoneVo ->
            if (recommendZoneVo.template == 6) {
                // The container child at this zone's index must be a ConstraintLayout holding
                // hotPostContainerWithoutTitle, or the cast or lookup fails.
                val container = (fragment.headerTwoBinding.container.getChildAt(index) as ConstraintLayout).findViewById<LinearLayout>(R.id.hotPostContainerWithoutTitle)
                val count = container.childCount
                // Child i is paired with postItems[i], so the view order must follow the postItems
                // order.
                for (i in 0 until count) {
                    val child = container.getChildAt(i)
                    val now = System.currentTimeMillis()
                    // -1 means the post has no record yet.
                    val index1 = fragment.browseViewModel.browsePostsRecords.indexOfFirst {
                        recommendZoneVo.postItems[i].id == it.id
                    }
                    val listPor = IntArray(2)
                    // Window coordinates put the list, the bar and the post in one frame, so they
                    // can be compared.
                    fragment.binding.rv.getLocationInWindow(listPor)
                    val barPor = IntArray(2)
                    (fragment.requireActivity() as HomeActivity).binding.appBar.getLocationInWindow(barPor)
                    val childPor = IntArray(2)
                    // For a 200 px tall post, it counts as visible when its top is at most 50 px
                    // above the list top and at least 150 px above the bar top.
                    child.getLocationInWindow(childPor)
                    // A post counts as seen once it has stayed between the list top and the bottom bar for 500 ms
                    if (childPor[1] >= listPor[1] - child.measuredHeight * 0.25 && childPor[1] <= barPor[1] - child.measuredHeight * 0.75) {
                        if (index1 == -1) {fragment.browseViewModel.browsePostsRecords.add(
                            HomeBrowsePostsRecord().apply {
                                id = recommendZoneVo.postItems[i].id
                                startTime = now
                            })
                        } else {
                            // Example: a post first seen at t=1000 is tracked on the first check
                            // at t>=1500, and state 1 stops any repeat report.
                            if (now - fragment.browseViewModel.browsePostsRecords[index1].startTime >= 500 && fragment.browseViewModel.browsePostsRecords[index1].state == 0) {
                                fragment.browseViewModel.browsePostsRecords[index1].state = 1
                                Tracker.getInstance().trackPostExposure(recommendZoneVo.postItems[i].id, recommendZoneVo.postItems[i].topicName)
                            }
                        }
                    } else if (index1 != -1 && fragment.browseViewModel.browsePostsRecords[index1].state == 0) {
                        // Only untracked records are removed; records in state 1 stay, so a post
                        // is never reported twice.
                        fragment.browseViewModel.browsePostsRecords.removeAt(index1)
                    }
                }
            }
        }
    }
}
