package com.fenlatec.yuemiao.network.bean

/***
 *@param type 消息类型
 *@param id 消息id
 */
data class ReadedRequest (
    var type: Int = 1,
    var id: String
)
