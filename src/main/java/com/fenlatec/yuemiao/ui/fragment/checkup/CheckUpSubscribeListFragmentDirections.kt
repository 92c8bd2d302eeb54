/*
 * Supplies the one navigation action out of the subscribe-list screen. The companion factory wraps
 * a product id in a private action whose Bundle carries it under "id".
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/** Navigation out of CheckUpSubscribeListFragment (nav_graph: checkupSubscribeListFragment). */
class CheckUpSubscribeListFragmentDirections private constructor() {
    /**
     * As a private data class, it gets equals, hashCode and toString from id alone, and callers
     * only ever see it as NavDirections.
     */
    private data class ToCheckUpDetail(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_checkupSubscribeListFragment_to_checkUpDetailFragment
        override val arguments: Bundle get() = Bundle().apply { putLong("id", id) }
    }

    companion object {
        /** The package detail (CheckUpDetailFragment) of product [id]. */
        fun toCheckUpDetail(id: Long): NavDirections = ToCheckUpDetail(id)
    }
}
