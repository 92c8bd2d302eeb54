package app.ui.fragment

import com.fenlatec.yuemiao.network.bean.ChildCatalog
import la.a_2
import la.b_2

class CatalogTreeNode(private val childNodes: MutableList<b_2>?, var catalogVo: ChildCatalog): a_2() {
    /**
     * Returns the list passed in, not a copy; it may be null.
     */
    override val childNode: MutableList<b_2>?
        get() = childNodes
}
