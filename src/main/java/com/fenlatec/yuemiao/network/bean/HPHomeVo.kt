/*
 * Models the home-page payload as data classes: HPHomeVo holds the lists and the pop-up notice,
 * and each nested class describes one kind of entry. Every constructor parameter has a default, so
 * each class can be built with no arguments, and missing values fall back to zeros, empty strings
 * or empty lists. The two ad lists use AdVo and the notice list uses Notice, rather than the
 * nested types.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * popNotice defaults to a fresh PopNotice rather than null, so building this without it still
 * gives a non-null object whose fields all hold defaults.
 */
data class HPHomeVo(
  val depaArticleList: List<DepaArticle> = emptyList(),
  val depaCatalogServiceList: List<DepaCatalogService> = emptyList(),
  val depaNoticeList: List<Notice> = emptyList(),
  val depaProductRecommendList: List<DepaProductRecommend> = emptyList(),
  val listForHPHealthy: List<AdVo> = emptyList(),
  val listForHPWaist: List<AdVo> = emptyList(),
  val moduleList: List<Module> = emptyList(),
  // 弹屏
  val popNotice: PopNotice = PopNotice(),
) {

   /**
    * Flags such as isRecommend, isFirstShow and yn are plain Int values; the class gives them no
    * meaning beyond defaulting to 0.
    */
   data class DepaArticle(
    val addType: Int = 0,
    val articleId: Int = 0,
    val articleUrl: String = "",
    val baseRead: Int = 0,
    val content: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val id: Int = 0,
    val imgUrl: String = "",
    val introduce: String = "",
    val isFirstShow: Int = 0,
    val isRecommend: Int = 0,
    val modifyTime: String = "",
    val readNum: Int = 0,
    val regionCode: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val typeId: Int = 0,
    val typeName: String = "",
    val yn: Int = 0
  )

  /**
   * miniappAppId and forwardType are var, so they can be reassigned after construction. Because
   * they are constructor properties, changing them also changes equals and hashCode, which matters
   * if an instance sits in a hash-based collection. Its id is Long, while DepaArticle uses Int.
   */
  data class DepaCatalogService(
    val applyExamineTime: String = "",
    val catalogServiceId: Int = 0,
    val content: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val examine: Int = 0,
    val examineTime: String = "",
    val hpId: Int = 0,
    val id: Long = 0,
    val imageUrl: String = "",
    val imgUrl: String = "",
    val linkUrl: String = "",
    val modifyTime: String = "",
    val name: String = "",
    val refuseReason: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    var miniappAppId: String = "", // 跳转小程序的 AppId
    var forwardType: Int = 10,
    val externalType: Int = 0,
    val yn: Int = 0
  )

  /**
   * Groups products under one column; products defaults to an empty list, so iterating a column
   * built without products yields nothing.
   */
  data class DepaProductRecommend(
    val columnId: Int = 0,
    val columnName: String = "",
    val products: List<Product> = emptyList()
  ) {
    data class Product(
      val id: Long = 0,
      val introduction: String = "",
      val price: Long = 0,
      val productId: Long = 0,
      val productName: String = "",
      val productType: Int = 0,
      val vaccineCode: String = "",
      val vaccineId: Long = 0
    )
  }


  /**
   * Matches ForHPWaist field for field, except that id is Int and there is no JumpTarget
   * superclass.
   */
  data class ForHPHealthy(
    val adName: String = "",
    val adPosition: Int = 0,
    val appLinkUrl: String = "", // 跳转链接 deeplink
    val createTime: String = "",
    val depaCode: String = "",
    val displaySort: Int = 0,
    val endTime: String = "",
    val extraUrl: String = "",
    val id: Int = 0,
    val imgUrl: String = "", // 图片地址
    val modifyTime: String = "",
    val regionCode: String = "",
    val startTime: String = "",
    val status: Int = 0,
    val targetUrl: String = "",
    val type: Int = 0,
    val yn: Int = 0
  )

  /**
   * Extends JumpTarget; the generated equals, hashCode and copy still cover only the properties
   * declared in this constructor.
   */
  data class ForHPWaist(
    val adName: String = "",
    val adPosition: Int = 0,
    val appLinkUrl: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val displaySort: Int = 0,
    val endTime: String = "",
    val extraUrl: String = "",
    val id: Long = 0,
    val imgUrl: String = "",
    val modifyTime: String = "",
    val regionCode: String = "",
    val startTime: String = "",
    val status: Int = 0,
    val targetUrl: String = "",
    val type: Int = 0,
    val yn: Int = 0
  ) : JumpTarget()

  /**
   * As in DepaCatalogService, moduleType, miniappAppId and forwardType are mutable, and
   * forwardType starts at 10 unless set.
   */
  data class Module(
    val createTime: String = "",
    val depaCode: String = "",
    val id: Long = 0,
    val imageUrl: String = "",
    val modifyTime: String = "",
    val moduleId: Int = 0,
    val moduleName: String = "",
    val regionCode: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val url: String = "",
    var moduleType: Int = 0,
    var miniappAppId: String = "", // 跳转小程序的 AppId
    var forwardType: Int = 10,
    val externalType: Int = 0,
    val yn: Int = 0
  )

  data class PopNotice(
    val content: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val id: Int = 0,
    val introduce: String = "",
    val isSend: Int = 0,
    val modifyTime: String = "",
    val pop: Int = 0,
    val sendTime: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val title: String = "",
    val yn: Int = 0
  )
}
