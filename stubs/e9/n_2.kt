// Stands in for the shortened name (from a shrunk build) of utilcode's GsonUtils as its caller uses it:
// f = getGson(), handing on to com.blankj.utilcode.util.GsonUtils.
package e9

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

object n_2 {
    @JvmStatic
    fun f(): Gson = GsonUtils.getGson()
}
