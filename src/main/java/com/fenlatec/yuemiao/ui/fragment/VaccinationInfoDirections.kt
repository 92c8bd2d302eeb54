/*
 * Builds the two navigation requests the vaccination-information screen issues, one carrying an
 * int array and one an order type with a source string. Each packs its fields into a new Bundle on
 * every read of arguments, and the companion factory is the entry point that supplies defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R
import java.util.Arrays

class VaccinationInfoDirections {
    class ToCovid19Action(val fileds: IntArray) : NavDirections {
        override val actionId = R.id.action_vaccinationInformationFragment_to_covid19Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putIntArray("fileds", this.fileds)
                return result
            }

        /**
         * IntArray equality is by reference, so Arrays.equals compares contents instead; two
         * separate arrays holding [1, 2] make equal actions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCovid19Action) return false
            if (!Arrays.equals(this.fileds, other.fileds)) return false

            return true
        }

        override fun hashCode(): Int {
            // Content-based to stay consistent with equals: for [1, 2], 31*1+1 = 32, then 31*32+2
            // = 994.
            return Arrays.hashCode(this.fileds)
        }

        override fun toString(): String {
            // Arrays.toString prints the elements rather than the array's identity.
            return "ActionVaccinationInformationFragmentToCovid19Fragment(fileds=${Arrays.toString(fileds)})"
        }
    }

    class ToOrderAction(val orderType: Int = 0, val uFrom: String = "") : NavDirections {
        override val actionId = R.id.action_vaccinationInformationFragment_to_orderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("orderType", this.orderType)
                result.putString("uFrom", this.uFrom)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToOrderAction) return false
            if (this.orderType != other.orderType) return false
            if (this.uFrom != other.uFrom) return false

            return true
        }

        /**
         * With the defaults 0 and "" this yields 31*0+0 = 0.
         */
        override fun hashCode(): Int {
            var result = orderType.hashCode()
            result = 31 * result + uFrom.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionVaccinationInformationFragmentToOrderFragment(orderType=${this.orderType}, uFrom=${this.uFrom})"
        }
    }

    companion object VaccinationInfoActionFactory {
        fun actionToCovid19(fileds: IntArray): NavDirections = ToCovid19Action(fileds)

        fun actionToOrder(orderType: Int = 0, uFrom: String = ""): NavDirections =
            ToOrderAction(orderType, uFrom)
    }
}
