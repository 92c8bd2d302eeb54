/*
 * Holds one course record as mutable fields: text such as title, digest and links, several numeric
 * counts in plain and App variants, and Int flags and ids.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every parameter has a default of 0 or an empty string, so Kotlin also emits a no-argument
 * constructor, and unset fields read as those values rather than null.
 */
data class HotCourse (
    var allNumPerson:Int = 0,
    var baseNum:Int = 0,
    var baseNumApp:Int = 0,
    var chooseIndexImgUrl:String = "",
    var content:String = "",
    var createTime:String = "",
    var digest:String = "",
    var id:Int = 0,
    var imgUrl:String = "",
    var isRecommendChooseIndex:Int = 0,
    var isRecommendYmIndex:Int = 0,
    var keywords:String = "",
    var linkUrl:String = "",
    var modifyTime:String = "",
    var moduleId:Int = 0,
    var moduleType:Int = 0,
    var orderSort:Int = 0,
    var personNum:Int = 0,
    var personNumApp:Int = 0,
    var readNum:Int = 0,
    var readNumApp:Int = 0,
    var regionCode:String = "",
    var shareImgUrl:String = "",
    var status:Int = 0,
    var tagId:Int = 0,
    var tagName:String = "",
    var title:String = "",
    var yn:Int = 0
)
