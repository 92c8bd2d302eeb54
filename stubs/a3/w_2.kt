// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.RegexUtils: c = isIDCard18Exact.
package a3

import com.blankj.utilcode.util.RegexUtils

object w_2 {
    @JvmStatic
    fun c(input: CharSequence): Boolean = RegexUtils.isIDCard18Exact(input)
}
