/*
 * Holds one vaccine entry, with its doses, effect, procedure and status, as a tree node.
 */
package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class FreeChildVaccDetail(
    var curDose: String="",
    var effect: String="",
    var procedure: String="",
    var status: Int=0,
    var totalDose: String="",
    var vaccineName: String="",
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() {
            // Null children make this a leaf.
            return null
        }
}
