package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/** The actions of the child vaccine zone (ChildIndexFragment) in the nav graph. */
class ChildIndexFragmentDirections private constructor() {
    private data class ActionToVaccineProductList(
        val customName: String,
        val customId: Long,
        val id: Long,
        val type: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_childIndexFragment_to_vaccineProductListFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("customName", customName)
                putLong("customId", customId)
                putLong("id", id)
                putInt("type", type)
            }
    }

    companion object {
        /** The full vaccination programme (ChildVaccineFragment). */
        fun actionDefault(): NavDirections =
            ActionOnlyNavDirections(R.id.action_childIndexFragment_to_childVaccineFragment)

        /** This screen again, on top of itself. */
        fun actionSelfWithTagId(): NavDirections = ActionOnlyNavDirections(R.id.action_childIndexFragment_self)

        /** The product list of a child sub-catalog (VaccineProductListFragmentArgs: customName, customId, id, type). */
        fun actionToVaccineProductList(customName: String, customId: Long = 0L, id: Long = 0L, type: Int = 0): NavDirections =
            ActionToVaccineProductList(customName, customId, id, type)
    }
}
