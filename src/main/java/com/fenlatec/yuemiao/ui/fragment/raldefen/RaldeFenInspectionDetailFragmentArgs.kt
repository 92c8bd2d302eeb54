/*
 * Carries a detail screen's navigation arguments: a required Long id and a String uFrom with a
 * constructor default. fromBundle builds them from a Bundle, checking that id is present and that
 * uFrom is not null. There is no toBundle here, and equality and hashing cover both fields.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavArgs

class RaldeFenInspectionDetailFragmentArgs(
    val id: Long,
    val uFrom: String = ""
) : NavArgs {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaldeFenInspectionDetailFragmentArgs) return false
        
        if (id != other.id) return false
        if (uFrom != other.uFrom) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines both fields the usual way, so equal arguments hash equally; for example, id 5
        // and uFrom "a" give 31 * 5 + 97 = 252.
        result = 31 * result + uFrom.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "RaldeFenInspectionDetailFragmentArgs(id=$id, uFrom=$uFrom)"
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaldeFenInspectionDetailFragmentArgs {
            bundle.classLoader = RaldeFenInspectionDetailFragmentArgs::class.java.classLoader
            val __id : Long
            // Unlike InspectionSubDetailFragmentArgs, a missing id has no fallback and throws
            // IllegalArgumentException.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __uFrom : String?
            if (bundle.containsKey("uFrom")) {
                __uFrom = bundle.getString("uFrom")
                if(__uFrom == null){
                    throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __uFrom = ""
            }
        return RaldeFenInspectionDetailFragmentArgs(__id, __uFrom
        )
        }
    }
    
}
