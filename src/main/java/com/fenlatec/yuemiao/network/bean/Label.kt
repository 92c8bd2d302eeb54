/*
 * Mutable label record whose fields all have defaults, so it can be constructed without arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class Label(
    var catalogId:Int=0,
    var createTime:String="",
    var id:Int=0,
    var isDisplay:Int=0,
    var label:String="",
    var position:Int=0,
    var updateTime:String="",
    var yn:Int=0
)
