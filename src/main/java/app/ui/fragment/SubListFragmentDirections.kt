/*
 * Builds typed navigation actions that start from the sub list screen. Each nested data class
 * pairs one action resource id with the arguments that action carries. The companion's factory
 * functions are the entry points and return these as NavDirections for a navigation controller.
 * The private constructor leaves the companion and the nested classes as the only usable parts.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SubListFragmentDirections private constructor() {
    data class ActionSubListFragmentToRegisterDetailFragment(val id: Long) : NavDirections {
        override val actionId: Int get() = R.id.to_register_detail

        /**
         * The Bundle is built anew on every read, so changing a returned Bundle does not alter
         * this action. Its key id matches the key RegisterDetailFragmentArgs reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionSubListFragmentToRegisterDetailFragment.id)
        }
    }

    data class ActionSubListFragmentToSubDetailFragment(
        val id: Long,
        val messageType: Int = 0,
        val multipleStatus: Int = 1
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_sub_detail

        /**
         * Both Int values are always written, so the receiving screen sees messageType 0 and
         * multipleStatus 1 unless the caller overrides them.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putLong("id", this@ActionSubListFragmentToSubDetailFragment.id)
            putInt("messageType", this@ActionSubListFragmentToSubDetailFragment.messageType)
            putInt("multipleStatus", this@ActionSubListFragmentToSubDetailFragment.multipleStatus)
        }
    }

    data class ActionSubListFragmentToInspectionRegisterDetailFragment(
        val registerId: Long,
        val registerType: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_inspection_register_detail

        override val arguments: Bundle get() = Bundle().apply {
            putLong("registerId", this@ActionSubListFragmentToInspectionRegisterDetailFragment.registerId)
            putInt("registerType", this@ActionSubListFragmentToInspectionRegisterDetailFragment.registerType)
        }
    }

    data class ActionSubListFragmentToVaccineSafetyBagFragment(
        val showServicePackageType: Int,
        val orderId: Long,
        val price: Long,
        val linkType: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_vaccine_safety_bag

        /**
         * The put order differs from the constructor order, which is harmless because a Bundle is
         * keyed by name.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putInt("showServicePackageType", this@ActionSubListFragmentToVaccineSafetyBagFragment.showServicePackageType)
            putLong("orderId", this@ActionSubListFragmentToVaccineSafetyBagFragment.orderId)
            putInt("linkType", this@ActionSubListFragmentToVaccineSafetyBagFragment.linkType)
            putLong("price", this@ActionSubListFragmentToVaccineSafetyBagFragment.price)
        }
    }

    companion object {
        fun actionToRegisterDetail(id: Long): NavDirections = ActionSubListFragmentToRegisterDetailFragment(id)
        /**
         * These defaults repeat the data class defaults, so actionToSubDetail(5) gives id 5,
         * messageType 0 and multipleStatus 1.
         */
        fun actionToSubDetail(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1
        ): NavDirections = ActionSubListFragmentToSubDetailFragment(id, messageType, multipleStatus)

        fun actionToInspectionRegisterDetail(registerId: Long, registerType: Int): NavDirections =
            ActionSubListFragmentToInspectionRegisterDetailFragment(registerId, registerType)

        fun actionToVaccineSafetyBag(
            showServicePackageType: Int,
            orderId: Long,
            price: Long,
            linkType: Int
        ): NavDirections = ActionSubListFragmentToVaccineSafetyBagFragment(showServicePackageType, orderId, price, linkType)
    }
}
