package app.adapter

import app.adapter.base.ExpandableItemAdapter
import app.adapter.entity.ListItem

abstract class MultiTypeItemProvider : BaseItemProvider<ListItem>() {
    /**
     * Null when no adapter is attached, when it has been collected, or when it is not an
     * ExpandableItemAdapter.
     */
    open fun expandableAdapter(): ExpandableItemAdapter? {
        return super.adapter as? ExpandableItemAdapter
    }
}
