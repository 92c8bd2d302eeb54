// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.ViewUtils: b = layoutId2View.
package f9

import android.view.View
import com.blankj.utilcode.util.ViewUtils

object f0_2 {
    @JvmStatic
    fun b(layoutId: Int): View = ViewUtils.layoutId2View(layoutId)
}
