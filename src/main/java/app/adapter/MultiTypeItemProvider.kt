package app.adapter

import com.chad.library.adapter.base.BaseNodeAdapter as ExpandableItemAdapter
import com.chad.library.adapter.base.entity.node.BaseNode as ListItem

abstract class MultiTypeItemProvider : BaseItemProvider<ListItem>() {
    /**
     * Null when no adapter is attached, when it has been collected, or when it is not an
     * ExpandableItemAdapter.
     */
    open fun expandableAdapter(): ExpandableItemAdapter? {
        return super.adapter as? ExpandableItemAdapter
    }
}
