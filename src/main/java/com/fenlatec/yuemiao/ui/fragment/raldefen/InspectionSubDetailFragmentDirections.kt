/*
 * Builds the NavDirections objects for four moves out of the inspection sub-detail screen. Each
 * nested data class pairs one fixed R.id action with the values that action carries, and the
 * companion factories are how callers get instances. NavController.navigate(NavDirections) reads
 * actionId to choose the graph action and arguments to pass values on. No state is shared, because
 * each object holds only its constructor values.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

// Navigation directions leading away from the inspection sub-detail screen.
class InspectionSubDetailFragmentDirections private constructor() {
    data class ActionInspectionSubDetailFragmentToCheckUpDetailFragment(
        val id: Long
    ) : NavDirections {
        /**
         * The getter returns the same constant for every instance, so equal arguments always mean
         * the same route.
         */
        override val actionId: Int get() = R.id.action_inspectionSubDetail_to_checkUpDetail

        /**
         * A new Bundle is built on every read, so editing the returned Bundle never changes this
         * object. The destination receives the value under the literal key "id", so renaming that
         * key must be matched wherever it is read.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionInspectionSubDetailFragmentToCheckUpDetailFragment.id)
        }
    }

    /**
     * Every field has a default here, but actionToCheckUpInformation below declares none, so
     * callers going through the factory must pass both type and subId.
     */
    data class ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(
        val type: Int = 0,
        val subId: Long = 0L
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_checkUpSubDetail_to_checkUpInformation

        override val arguments: Bundle get() = Bundle().apply {
            putInt("type", this@ActionCheckUpSubDetailFragmentToCheckUpInformationFragment.type)
            putLong("subId", this@ActionCheckUpSubDetailFragmentToCheckUpInformationFragment.subId)
        }
    }

    /**
     * departmentImg defaults to a two-character text of two quote marks, not an empty string.
     * actionToVaccineDetail repeats all four defaults, so changing one default means changing it
     * in both places.
     */
    data class ActionInspectionSubDetailFragmentToVaccineDetailFragment(
        val id: Long = 0L,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_inspectionSubDetail_to_vaccineDetail

        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionInspectionSubDetailFragmentToVaccineDetailFragment.id)
            putString("departmentImg", this@ActionInspectionSubDetailFragmentToVaccineDetailFragment.departmentImg)
            putString("uFrom", this@ActionInspectionSubDetailFragmentToVaccineDetailFragment.uFrom)
            putInt("isLottery", this@ActionInspectionSubDetailFragmentToVaccineDetailFragment.isLottery)
        }
    }

    data class ActionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment(
        val id: Long,
        val uFrom: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_inspectionSubDetail_to_raldeFenInspectionDetail

        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment.id)
            putString("uFrom", this@ActionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment.uFrom)
        }
    }

    /**
     * The factories return the NavDirections type rather than the concrete class, so callers cannot read the
     * fields without a cast.
     */
    companion object {
        fun actionToCheckUpDetail(
            id: Long
        ): NavDirections = ActionInspectionSubDetailFragmentToCheckUpDetailFragment(id)

        fun actionToCheckUpInformation(
            type: Int,
            subId: Long
        ): NavDirections = ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(type, subId)

        /**
         * Called with no arguments, it sends id 0, departmentImg as the two quote marks, uFrom ""
         * and isLottery 0, and all four are written into the Bundle.
         */
        fun actionToVaccineDetail(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): NavDirections = ActionInspectionSubDetailFragmentToVaccineDetailFragment(id, departmentImg, uFrom, isLottery)

        /**
         * This supplies uFrom "" when it is omitted, a default the data class itself lacks. For
         * example, actionToRaldeFenInspectionDetail(7) puts id 7 and uFrom "" into the Bundle.
         */
        fun actionToRaldeFenInspectionDetail(
            id: Long,
            uFrom: String = ""
        ): NavDirections = ActionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment(id, uFrom)
    }
}
