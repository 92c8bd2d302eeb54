// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.GsonUtils: g = toJson.
package f9

import com.blankj.utilcode.util.GsonUtils

object n_2 {
    @JvmStatic
    fun g(obj: Any?): String = GsonUtils.toJson(obj)
}
