/*
 * Models one catalog entry as a childless node for the adapter library's node tree, with a default
 * on every field.
 */
package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Equality and hashCode cover all ten constructor fields, lists included.
 */
data class CatalogCustom (
    var createTime: String = "",
    var id: Long = 0,
    var label: String = "",
    var modifyTime: String = "",
    var name: String = "",
    var yn: Int = 0,
    var manufacturerShowState: Int = 0,
    var manufacturerVaccines: List<ManufacturerVaccine> = ArrayList(),
    var isHisSelect: Int = 0,
    var defaultLabelList: List<String> = ArrayList(),
    ) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() {
        // CatalogCustom 是 目录树结构的最底层，没有子节点。
        return null
    }
}
