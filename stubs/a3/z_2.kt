// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.ScreenUtils:
// b = getScreenHeight, c = getScreenWidth.
package a3

import com.blankj.utilcode.util.ScreenUtils

object z_2 {
    @JvmStatic
    fun b(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun c(): Int = ScreenUtils.getScreenWidth()
}
