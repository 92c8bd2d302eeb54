// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.CacheDiskStaticUtils:
// b = getParcelable(key, creator), j = remove(key); hands on to the real utilcode disk cache.
package a3

import android.os.Parcelable
import com.blankj.utilcode.util.CacheDiskStaticUtils

object d_2 {
    @JvmStatic
    fun <T> b(key: String, creator: Parcelable.Creator<T>): T? = CacheDiskStaticUtils.getParcelable(key, creator)

    @JvmStatic
    fun j(key: String): Boolean = CacheDiskStaticUtils.remove(key)
}
