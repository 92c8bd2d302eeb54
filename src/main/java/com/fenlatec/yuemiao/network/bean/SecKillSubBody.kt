/*
 * Seckill submission body; vaccineIndex is optional and defaults to null.
 */
package com.fenlatec.yuemiao.network.bean

data class SecKillSubBody(val seckillId :Long,val linkmanId :Long,val vaccineIndex :Int?=null)
