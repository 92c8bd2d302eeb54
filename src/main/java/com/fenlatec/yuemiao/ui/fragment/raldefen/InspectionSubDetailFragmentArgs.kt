/*
 * Holds the booking detail screen's only navigation argument, a Long id that defaults to -1, and
 * converts it to and from a Bundle under the key "id". Equality and hashing use id alone.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavArgs

class InspectionSubDetailFragmentArgs(
    val id: Long = -1
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionSubDetailFragmentArgs) return false
        
        if (id != other.id) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "InspectionSubDetailFragmentArgs(id=$id)"
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionSubDetailFragmentArgs {
            bundle.classLoader = InspectionSubDetailFragmentArgs::class.java.classLoader
            val __id : Long
            // A bundle without the key yields -1, matching the constructor default. An empty
            // bundle gives -1, while InspectionSubDetailFragmentArgs(42).toBundle() reads back as
            // 42.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = -1
            }
        return InspectionSubDetailFragmentArgs(__id
        )
        }
    }
    
}
