/*
 * Holds a retainPop flag and two GetAwardRes values, each defaulting to GetAwardRes().
 */
package com.fenlatec.yuemiao.network.bean

data class BenefitPopResp(
    val retainPop: Boolean = false,
    val retain: GetAwardRes = GetAwardRes(),
    val subVacc: GetAwardRes = GetAwardRes(),
)
