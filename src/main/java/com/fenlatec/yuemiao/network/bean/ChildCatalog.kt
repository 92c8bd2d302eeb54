/*
 * Plain data holder for a catalog and its list of sub-entries; unlike those sub-entries, it is not
 * a tree node itself.
 */
package com.fenlatec.yuemiao.network.bean

data class ChildCatalog(
    var createTime: String = "",
    var id: Long = 0,
    var imgCheckUrl: String = "",
    var imgUrl: String = "",
    var modifyTime: String = "",
    var name: String = "",
    var showIndex: Int = 0,
    var status: Int = 0,
    var yn: Int = 0,
    var childrenCatalogSubs: List<ChildCatalogSub> = ArrayList(),
)
