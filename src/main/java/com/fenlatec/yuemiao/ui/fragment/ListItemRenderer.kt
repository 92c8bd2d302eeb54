/*
 * Acts as a composable lambda that draws one pager item: it looks up the index in the shared
 * banner list and picks a recommend composable, called in the fragment's scope, by the item's
 * runtime type.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.SeckillActivity
import com.fenlatec.yuemiao.network.bean.VaccineAppointment
import com.fenlatec.yuemiao.network.bean.VaccineInfo

class ListItemRenderer(
    private val fragment: DepartmentIndexFragment,
    private val filteredBannersState: State<List<Any>>
) : @Composable (Int) -> Unit {
    
    @Composable
    override fun invoke(index: Int) {
        // Items of any other type match no branch and draw nothing; an index outside the list
        // throws.
        when (val item = filteredBannersState.value[index]) {
            is VaccineInfo -> {
                with(fragment) {
                    VaccineRecommend(
                        vaccine = item
                    )
                }
            }
            is VaccineAppointment -> {
                with(fragment) { VaccineAppointmentRecommend(item) }
            }
            is SeckillActivity -> {
                with(fragment) {
                    SeckKillRecommend(
                        activity = item
                    )
                }
            }
        }
    }
}
