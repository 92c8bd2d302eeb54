package app.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class MultiTypeItemProvider : BaseItemProvider<BaseNode>() {
    /**
     * Null when no adapter is attached, when it has been collected, or when it is not an
     * BaseNodeAdapter.
     */
    open fun expandableAdapter(): BaseNodeAdapter? {
        return super.adapter as? BaseNodeAdapter
    }
}
