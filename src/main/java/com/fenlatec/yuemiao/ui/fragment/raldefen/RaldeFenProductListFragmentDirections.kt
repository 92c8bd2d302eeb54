/*
 * Builds the NavDirections for the two exits from the product list screen, one to a check-up
 * detail and one to the inspection detail. Each nested data class fixes its R.id action and
 * rebuilds a Bundle from its fields whenever arguments is read. Callers get instances through the
 * companion factories.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

// Navigation directions leading away from the two-cancer product list screen.
class RaldeFenProductListFragmentDirections private constructor() {
    /**
     * The Bundle holds only the Long id, under the key "id". There is no default, so an id must
     * always be passed.
     */
    data class ActionRaldeFenProductListFragmentToCheckUpDetailFragment(
        val id: Long
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenProductList_to_checkUpDetail

        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionRaldeFenProductListFragmentToCheckUpDetailFragment.id)
        }
    }

    /**
     * This uses the same "id" and "uFrom" keys as the inspection sub-detail screen's route to the
     * inspection detail, but a different R.id action.
     */
    data class ActionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment(
        val id: Long,
        val uFrom: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenProductList_to_raldeFenInspectionDetail

        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment.id)
            putString("uFrom", this@ActionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment.uFrom)
        }
    }

    companion object {
        /**
         * The check-up detail route needs only the id, and omitting it does not compile.
         */
        fun actionToCheckUpDetail(
            id: Long
        ): NavDirections = ActionRaldeFenProductListFragmentToCheckUpDetailFragment(id)

        /**
         * Unlike InspectionSubDetailFragmentDirections.actionToRaldeFenInspectionDetail, this
         * factory gives uFrom no default, so every caller must pass one.
         */
        fun actionToInspectionDetail(
            id: Long,
            uFrom: String
        ): NavDirections = ActionRaldeFenProductListFragmentToRaldeFenInspectionDetailFragment(id, uFrom)
    }
}
