/*
 * Renders one pager page for a mixed list held in a Compose State, as a Function4 the pager calls
 * with its scope, the page index and a composer. invoke hands the scope and index to PagerItem.
 * PagerItem takes the item at that index and picks a composable by the item's runtime type. Each
 * of the three composables is called in the fragment's scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.SeckillActivity
import com.fenlatec.yuemiao.network.bean.VaccineAppointment
import com.fenlatec.yuemiao.network.bean.VaccineInfo

internal class ActivityPagerItem(
    private val fragment: DepartmentIndexFragment,
    private val state: State<List<Any>>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    @Composable
    fun PagerScope.PagerItem(page: Int, composer: Composer) {
        // The page index must lie within the list read here, and ActivityListSize reports that
        // same state's size. The when has no else branch, so an item of any other type renders
        // nothing.
        when (val activity = state.readObjectList()[page]) {
            is VaccineInfo -> {
                with(fragment) {
                    VaccineRecommend(activity)
                }
            }
            is VaccineAppointment -> {
                with(fragment) {
                    VaccineAppointmentRecommend(activity)
                }
            }
            is SeckillActivity -> {
                with(fragment) {
                    SeckKillRecommend(activity)
                }

            }
        }
    }

    // The body below is composed through t1.composeIn with the composer passed in.
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) = t1.composeIn(p3) {
        p1.PagerItem(p2, p3)
    }


}
