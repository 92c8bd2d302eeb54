/*
 * Provider for BaseNode items whose getNodeAdapter returns the attached adapter only when it is a
 * BaseNodeAdapter, otherwise null.
 */
package adapter.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class NodeProvider : BaseProvider<BaseNode>() {

    open fun getNodeAdapter(): BaseNodeAdapter? {
        val adapter = super.getAdapter()
        return if (adapter is BaseNodeAdapter) adapter else null
    }

}
