// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.PathUtils:
// b = getExternalAppCachePath.
package a9

import com.blankj.utilcode.util.PathUtils

object r_2 {
    @JvmStatic
    fun b(): String = PathUtils.getExternalAppCachePath()
}
