// Stands in for the shortened name (from a shrunk build) of BRVAH's com.chad.library.adapter.base.util.AdapterUtilsKt:
// a = getItemView(parent, layoutRes).
package qa

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView

object a_2 {
    @JvmStatic
    fun a(parent: ViewGroup, layoutResId: Int): View = parent.getItemView(layoutResId)
}
