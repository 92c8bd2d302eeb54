/*
 * Builds the single navigation request from the all-vaccines screen to the vaccine list, carrying
 * an id, a name and a source title. The action packs these into a new Bundle each time arguments
 * is read, compares and hashes field by field, and is created through the companion factory, where
 * only id is required.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccineAllDirections {
    class ToVaccineListFromAllAction(
        val id: Long,
        val name: String,
        val uFromTitle: String
    ) : NavDirections {
        override val actionId = R.id.action_vaccineAllFragment_to_vaccineListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same three keys as the home screen's vaccine-list action, so both
                // routes hand the list screen the same argument shape.
                result.putLong("id", this.id)
                result.putString("name", this.name)
                result.putString("uFromTitle", this.uFromTitle)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVaccineListFromAllAction) return false
            if (this.id != other.id) return false
            if (this.name != other.name) return false
            if (this.uFromTitle != other.uFromTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + uFromTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionVaccineAllFragmentToVaccineListFragment(id=${this.id}, name=${this.name}, uFromTitle=${this.uFromTitle})"
        }
    }

    companion object VaccineAllActionFactory {
        fun actionToVaccineList(
            id: Long,
            name: String = "",
            uFromTitle: String = ""
        ): NavDirections = ToVaccineListFromAllAction(id, name, uFromTitle)
    }
}
