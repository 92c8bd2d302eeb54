// Stands in for the shortened name (from a shrunk build) of BRVAH's
// com.chad.library.adapter.base.provider.BaseNodeProvider: i = layoutId, h = itemViewType,
// b = convert, m = onClick, u = getAdapter; each hands on to the real provider.
package adapter.provider

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class b : BaseNodeProvider() {
    abstract fun i(): Int
    abstract fun h(): Int
    abstract fun b(helper: BaseViewHolder, item: BaseNode)
    open fun m(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}
    fun u(): BaseProviderMultiAdapter<BaseNode>? = getAdapter()

    override val layoutId: Int get() = i()
    override val itemViewType: Int get() = h()
    override fun convert(helper: BaseViewHolder, item: BaseNode) = b(helper, item)
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) = m(helper, view, data, position)
}
