// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.CacheMemoryStaticUtils:
// a = get(key).
package f9

import com.blankj.utilcode.util.CacheMemoryStaticUtils

object f_2 {
    @JvmStatic
    fun a(key: String): Any? = CacheMemoryStaticUtils.get<Any>(key)
}
