/*
 * Holds a subscription response, covering the department, the master and slave subscription parts,
 * times, the pay flag and the total price. Every field has a default, so an instance can be built
 * empty.
 */
package com.fenlatec.yuemiao.network.bean

data class SsysubVo(
    val depaCode: String = "",
    val depaName: String = "",
    val department: DepartmentX = DepartmentX(),
    val endTime: Long = 0L,
    val isPay: Boolean = false,
    val isSameDepa: Boolean = false,
    val masterSubscribe: MasterSubscribe = MasterSubscribe(),
    val nowTime: Long = 0L,
    val slaveSubscribe: SlaveSubscribe = SlaveSubscribe(),

    val status: Int = -99,
    val time: Int = 0,
    val totalPrice: Int = 0
)
