package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName as c

data class SpecialColumnArticleVo(
    @c("allLikeNum") var allLikeNum: Int = 0,//点赞总数
    @c("allReadNum") var allReadNum: Int = 0,//阅读总数
    @c("applyTo") var applyTo: Int = 0,
    @c("content") var content: String = "",//文章正文
    @c("createTime") var createTime: String = "",//创建时间
    @c("digest") var digest: String = "",//文章概要
    @c("id") var id: Long = 0,//文章id
    @c("imgUrl") var imgUrl: String = "",//图片链接
    @c("isCollect") var isCollect: Boolean = false,//是否已收藏
    @c("isLiked") var isLiked: Int = 0,//是否已点赞
    @c("moduleId") var moduleId: Int = 0,//模块id
    @c("price") var price: Int = 0,//价钱
    @c("professorDepa") var professorDepa: String = "",//医家的科室
    @c("professorName") var professorName: String = "",//医家名字
    @c("professorPosition") var professorPosition: String = "",//职位
    @c("shareImgUrl") var shareImgUrl: String = "",//分享图片链接
    @c("tagId") var tagId: Int = 0,//标签id
    @c("tagName") var tagName: String = "",//标签名字
    @c("title") var title: String = "",//标题
    @c("type") var type: Int = 0,
    @c("url") var url: String = "",//链接
    var allNumPersonApp: Long = 0
)
