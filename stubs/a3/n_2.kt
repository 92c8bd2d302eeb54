// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.GsonUtils: h = toJson,
// b = fromJson(json, type).
package a3

import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

object n_2 {
    @JvmStatic
    fun h(obj: Any?): String = GsonUtils.toJson(obj)

    @JvmStatic
    fun <T> b(json: String?, type: Type): T? = GsonUtils.fromJson<T>(json, type)
}
