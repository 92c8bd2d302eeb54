// Stand-in for AndroidAutoSize (me.jessyan.autosize), not on Maven Central: density stays as the system sets it.
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {}
}
