/*
 * Carries one detail record of strings and an integer status as a BaseNode, so it can sit in a
 * node tree.
 */
package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class Detail(
    var curDose: String = "",
    var effect: String = "",
    var procedure: String = "",
    var status: Int = 0,
    var totalDose: String = "",
    var vaccineName: String = ""
) : BaseNode() {
    /**
     * A null child list leaves this node with no children beneath it.
     */
    override val childNode: MutableList<BaseNode>? = null
}
