/*
 * Builds the two navigation actions that leave the registration success screen. One goes to the
 * registration detail screen with a Long id. The other goes to the HPV vaccine recommendation
 * screen with the vaccine code and coordinates. Each action packs its fields into a new Bundle
 * under the property names, and the destination must read them with the same keys and types.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class RegisterSuccessDirections private constructor() {
    data class ActionRegisterSuccessFragmentToRegisterDetailFragment(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_registerSuccessFragment_to_registerDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
            }
    }

    data class ActionRegisterSuccessFragmentToHpvVaccineRecommendFragment(
        val vaccCode: String,
        val lat: String,
        val lng: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_registerSuccessFragment_to_hpvVaccineRecommendFragment

        /**
         * The coordinates travel as strings here, unlike the Float lat and lng of the department
         * map action, so readers must use getString.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("vaccCode", vaccCode)
                putString("lat", lat)
                putString("lng", lng)
            }
    }

    companion object {
        fun toRegisterDetailFragment(id: Long): NavDirections {
            return ActionRegisterSuccessFragmentToRegisterDetailFragment(id)
        }

        fun toHpvVaccineRecommendFragment(
            vaccCode: String,
            lat: String,
            lng: String
        ): NavDirections {
            return ActionRegisterSuccessFragmentToHpvVaccineRecommendFragment(vaccCode, lat, lng)
        }
    }
}
