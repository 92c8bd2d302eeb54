/*
 * Holds a user's membership record, with membership read through isMember.
 */
package com.fenlatec.yuemiao.network.bean

data class VipInfo(
    val birthday: String = "",
    val createTime: String = "",
    val expireDate: String = "", // 过期时间
    val id: Int = 0,
    val modifyTime: String = "",
    val sex: Int = 0, // 性别
    var memberStatus: Int = 0, // 用户会员状态   1:会员
    val yn: Int = 0
) {

    /**
     * Recomputed from memberStatus on every read, so it changes when memberStatus is reassigned;
     * any value other than 1 gives false.
     */
    val isMember: Boolean
        get() = memberStatus == 1

}
