/*
 * Holds one article record as Gson fills it from JSON, each annotated field matched by its
 * SerializedName key. Because every constructor parameter has a default, Kotlin generates a
 * no-argument constructor, so keys absent from the JSON leave zero, false or empty values.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

/**
 * isLiked is an Int while isCollect is a Boolean, so the two flags are tested differently.
 * allNumPersonApp has no annotation, so Gson matches it by its own field name.
 */
data class SpecialColumnArticleVo(
    @SerializedName("allLikeNum") var allLikeNum: Int = 0,//点赞总数
    @SerializedName("allReadNum") var allReadNum: Int = 0,//阅读总数
    @SerializedName("applyTo") var applyTo: Int = 0,
    @SerializedName("content") var content: String = "",//文章正文
    @SerializedName("createTime") var createTime: String = "",//创建时间
    @SerializedName("digest") var digest: String = "",//文章概要
    @SerializedName("id") var id: Long = 0,//文章id
    @SerializedName("imgUrl") var imgUrl: String = "",//图片链接
    @SerializedName("isCollect") var isCollect: Boolean = false,//是否已收藏
    @SerializedName("isLiked") var isLiked: Int = 0,//是否已点赞
    @SerializedName("moduleId") var moduleId: Int = 0,//模块id
    @SerializedName("price") var price: Int = 0,//价钱
    @SerializedName("professorDepa") var professorDepa: String = "",//医家的科室
    @SerializedName("professorName") var professorName: String = "",//医家名字
    @SerializedName("professorPosition") var professorPosition: String = "",//职位
    @SerializedName("shareImgUrl") var shareImgUrl: String = "",//分享图片链接
    @SerializedName("tagId") var tagId: Int = 0,//标签id
    @SerializedName("tagName") var tagName: String = "",//标签名字
    @SerializedName("title") var title: String = "",//标题
    @SerializedName("type") var type: Int = 0,
    @SerializedName("url") var url: String = "",//链接
    var allNumPersonApp: Long = 0
)
