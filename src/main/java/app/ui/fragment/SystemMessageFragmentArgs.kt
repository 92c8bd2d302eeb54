/*
 * Carries the five arguments of the system message screen through a Bundle. toBundle writes every
 * field under its own name, and fromBundle reads each key back, using the constructor's defaults
 * when a key is missing, so a toBundle result read by fromBundle gives an equal object.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SystemMessageFragmentArgs(
    val type: Int = 1,
    val title: String = "服务通知",
    val id: String = "\"\"",
    val communityNoticeType: Int = 0,
    val depaCode: String = "\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("type", type)
            putString("title", title)
            putString("id", id)
            putInt("communityNoticeType", communityNoticeType)
            putString("depaCode", depaCode)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SystemMessageFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(SystemMessageFragmentArgs::class.java.classLoader)
            val __type : Int
            // containsKey is checked first because getInt returns 0 for a missing key, while the
            // default here is 1.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 1
            }
            val __title : String
            if (bundle.containsKey("title")) {
                // A present but null string is rejected with IllegalArgumentException rather than
                // replaced by the default; the same holds for id and depaCode.
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = "服务通知"
            }
            val __id : String
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id") ?:
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                __id = "\"\""
            }
            val __communityNoticeType : Int
            if (bundle.containsKey("communityNoticeType")) {
                __communityNoticeType = bundle.getInt("communityNoticeType")
            } else {
                __communityNoticeType = 0
            }
            val __depaCode : String
            if (bundle.containsKey("depaCode")) {
                __depaCode = bundle.getString("depaCode") ?:
                        throw IllegalArgumentException("Argument \"depaCode\" is marked as non-null but was passed a null value.")
            } else {
                __depaCode = "\"\""
            }

            return SystemMessageFragmentArgs(__type,__title,__id,__communityNoticeType, __depaCode)
        }
    }
}
