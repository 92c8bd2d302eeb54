// Stands in for the shortened name (from a shrunk build) of androidx.core.widget.TextViewCompat: o = setTextAppearance.
package b5

import android.widget.TextView
import androidx.core.widget.TextViewCompat

object j_2 {
    @JvmStatic fun o(textView: TextView, resId: Int) = TextViewCompat.setTextAppearance(textView, resId)
}
