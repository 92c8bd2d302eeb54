// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.KeyboardUtils: e = hideSoftInput.
package a3

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object r_2 {
    @JvmStatic
    fun e(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
}
