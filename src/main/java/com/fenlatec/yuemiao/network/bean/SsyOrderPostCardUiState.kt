/*
 * Carries one product card's values (prices, stock, clinic address and coordinates, labels,
 * coupons and a contact) as a single flat data class. Every property has a default, so callers can
 * set any subset by name.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Equality, hashCode and copy cover every constructor property, so changing a var such as
 * isChoosed or stock after storing the object in a set or as a map key changes its hash. The val
 * properties, like businessType and isBizCoop, can change only through copy. activityPrice, id and
 * vaccineIndex default to -1, not 0.
 */
data class SsyOrderPostCardUiState (
    var recommendBusinessType:Int = 0,
    var onlinePaymentPrice:Long = 0,
    var activityPrice:Long = -1,
    var address: String = "",
    var appointmentProcess: Int = 0,
    var code: String = "",
    var couponLabels: List<CouponDialogPopVo> = emptyList(),
    var depaCode: String = "",
    var distance: Double = 0.0,
    var groupReservationChannelProductId: Int = 0,
    var hasCoupon: Int = 0,
    var herpesZosterLabel: List<String> = emptyList(),
    var id: Long = -1,
    var vaccineProductId: Long = 0,
    var linkman: Linkman? = null,
    var vaccineIndex: Int = -1,
    val isSubscribeAll:Int = 0,
    var isChoosed: Boolean = false,
    var imgUrl: String = "",
    var description: String = "",
    var isHiddenPrice: Int = 0,
    var isMarkupDepa:String = "",
    var isMedicalInsurancePayment : Int = 0,
    var isNoticedUserAllowed: Int = 0,
    var isOpen: Int = 0,
    var isPay: Int = 0,
    var isSeckill : Int = 0,
    var label: Int = 0,
    var labelSort: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var depaName: String = "",
    var platformLabel: List<String> = emptyList(),
    var price: Long = 0,
    var productLabels: List<ProductLabel> = emptyList(),
    var regionCode: String = "",
    var sourceType: Int = 0,
    var stock: Int = 0,
    var stopSubscribe: Int = 0,
    var tel: String = "",
    var total: Int = 0,
    var vaccineCode: String = "",
    var productName: String = "",
    var worktimeDesc: String = "",
    var updateTime: String = "",
    val vaccineCatalogName: String = "",
    val catalogIdNameList: List<String> = emptyList(),
    val businessType:Int = 0,
    val isBizCoop:Boolean = false
)
