package com.fenlatec.yuemiao.network.bean

data class LogInfo(
    var app:String = "",//设备信息
    var url:String = "",//页面名称
    var device:String = "",
    var from:String = "",//跳转来源
    var depaCode:String = "",//部门编码
    var end:String = "",//事件类型
    var pos:String = "",//跳转去向
    var item:String = "",//事件参数
)
