// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.GsonUtils (second shrink):
// h = toJson.
package a3

import com.blankj.utilcode.util.GsonUtils

object n {
    @JvmStatic
    fun h(obj: Any?): String = GsonUtils.toJson(obj)
}
