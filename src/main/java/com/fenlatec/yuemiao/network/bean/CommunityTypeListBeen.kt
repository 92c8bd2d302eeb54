/*
 * Holds a community type list response with code, msg and both ok and notOk flags.
 */
package com.fenlatec.yuemiao.network.bean

data class CommunityTypeListBeen(
    val code: String = "",
    val data: List<Data> = emptyList(),
    val msg: String = "",
    val notOk: Boolean = false,
    val ok: Boolean = false
) {
    /**
     * Every property here is var, so an entry can change after creation; tag defaults to -1, not
     * 0.
     */
    data class Data(
        var id: Long = 0,
        var name: String = "",
        var type: Int = 0,
        var tag: Int = -1,
    )
}
