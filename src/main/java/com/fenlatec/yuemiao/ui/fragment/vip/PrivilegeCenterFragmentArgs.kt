/*
 * Holds the tagId argument of the privilege center screen and rebuilds it from the Bundle that
 * MemberCenterHomeDirections writes. Equality, the hash code and the text form all depend on tagId
 * alone.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import androidx.navigation.NavArgs

class PrivilegeCenterFragmentArgs(
        val tagId: Int = -1
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivilegeCenterFragmentArgs) return false
        if (tagId != other.tagId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tagId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrivilegeCenterFragmentArgs(tagId=$tagId)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivilegeCenterFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PrivilegeCenterFragmentArgs::class.java.classLoader
            val __tagId : Int
            // A missing key falls back to -1, the same default the directions use, so a screen
            // opened without arguments still sees -1.
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getInt("tagId")
            } else {
                __tagId = -1
            }
            return PrivilegeCenterFragmentArgs(__tagId)
        }
    }
}
