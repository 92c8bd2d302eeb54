// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.PathUtils:
// b = getExternalAppCachePath.
package a3

import com.blankj.utilcode.util.PathUtils

object t_2 {
    @JvmStatic
    fun b(): String = PathUtils.getExternalAppCachePath()
}
