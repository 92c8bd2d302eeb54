// Stand-in for TransformersLayout's TransformersHolderCreator under its shrunk name aj.a_2 (a = createHolder).
package aj

import android.view.View
import com.zaaach.transformerslayout.holder.Holder

interface a_2<T> {
    fun getLayoutId(): Int
    fun a(itemView: View): Holder<T>
}
