/*
 * Holds one flat record of a check-up booking for JSON exchange through Gson: the booked person's
 * identity and contact fields, product and department data, payment, refund and coupon amounts,
 * refund stage timestamps, and paired start/end values used to filter queries. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build the
 * object through it, and any key missing from the JSON keeps its default instead of becoming null.
 * The same class serves as a response row and as a request filter, so most fields stay at their
 * defaults in any one use.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Defaults are mostly zero, empty string or empty list, with three exceptions a caller must not
 * assume away: isUpdate starts true, paymentChanel starts at 1 and subscribePersonType starts at
 * -1. isUpdate is read from and written to the JSON key IsUpdate with a capital I, so renaming the
 * property leaves the wire name unchanged. The departVoList defaults run on each construction, so
 * every instance gets its own new ArrayList. The var properties can change after construction;
 * because a data class includes them in equals and hashCode, changing one changes both, so an
 * instance must not be changed while it sits in a hash-based set or map. Other fields change only
 * through copy().
 */
@StabilityInferred(parameters = 0)
data class CheckUpSubscribeVo(
    val address: String = "",
    val age: Int = 0,//年龄
    val ageEnd: Int = 0,                                                                   //               年龄筛选
    val ageStart: Int = 0,                                                                 //               年龄筛选
    var beforeKnow: String = "",
    val birthday: String = "",//出生日期
    val birthdayEndDate: String = "",
    val birthdayStartDate: String = "",
    val cancelReason: String = "",//退订原因
    val cancelWay: Int = 0,
    val catalogId: Long = 0,
    val checkupPrice: Long = 0,//体检费
    val commissionType: Int = 0,
    val confirmType: Int = 0,
    val createTime: String = "",//创建时间
    val createTimeEnd: String = "",//              创建时间筛选
    val createTimeEndStr: String = "",//              创建时间筛选
    val createTimeStart: String = "",//              创建时间筛选
    val createTimeStartStr: String = "",//              创建时间筛选
    val depaAddress: String = "",
    val depaCode: String = "",
    val depaName: String = "",
    val depaTel: String = "",
    var endTime: Long = 0,
    var id: Long = 0,
    val idCard: String = "",
    val idCardType: Int = 0,
    val inoclateDate: String = "",//取消时间
    val inoclateDateEnd: String = "",//取消时间筛选
    val inoclateDateStart: String = "",//取消时间
    val inoclateVerifyCode: String = "",
    val isDeductRefundCharge: Boolean = false,
    val isHistory: Int = 0,//是否查询历史记录
    val isHospitalCall: Int = 0,
    val isOnline: Int = 0,
    val isPay: Int = 0,//是否支付
    val isPayCheckupPrice: Boolean = false,//是否支付体检费用
    val isSettlement: Int = 0,//是否结算
    @SerializedName("IsUpdate") val isUpdate: Boolean = true,
    val latitude: Double = 0.0,
    val linkmanId: Long = 0,
    val linkmanRegionCode: String = "",
    val longitude: Double = 0.0,
    val minaId: Long = 0,
    val mobile: String = "",
    val modifyTime: String = "",//修改时间
    val modifyTimeEnd: String = "",//              修改时间筛选
    val modifyTimeStart: String = "",//              修改时间筛选
    val modifyTimes: Int = 0,//修改次数
    val nameOrTel: String = "",//              预约人姓名或电话
    val noConfirmSubscribeTotal: Int = 0,//未确认体检人数
    val nowTime: Long = 0,
    val onlinePaymentPrice: Long = 0,//线上支付费用
    var refundAmount: Long = 0,//可退款金额
    val order: String = "",
    val payMoney: Int = 0,

    val paymentChanel: Int = 1,                                                   //                支付渠道
    val paymentLedgerType: String = "",                                                    //               支付记账类型
    val paymentPrice: Int = 0,
    val productId: Long = 0,
    val productIds: List<Int> = emptyList(),
    val productName: String = "",
    val productPrice: Int = 0,
    val refundChargeActual: Int = 0,                                               //            实际退款手续费
    val refundChargeCalculate: Long = 0,                                               //            计算退款手续费
    val refundDepaStatus: Int = 0,
    var refundStatus: Int = 0,
    val refundTime: String = "",//退款时间
    val refundTimeEnd: String = "",//               退款时间筛选
    val refundTimeStart: String = "",//               退款时间筛选
    val sendState: Int = 0,
    val sex: Int = 0,
    val sort: String = "",
    var status: Int = 0,//是否已经取消或者退款
    val statuses: List<Int> = emptyList(),
    val subNo: Int = 0,
    val subscirbeTime: Int = 0,
    val subscirbeTimeEnd: String = "",//  预约时段筛选
    val subscirbeTimeStart: String = "",//  预约时段筛选
    val subscribeDate: String = "",//  预约日期
    var suspended: Boolean = false,
    val subscribeDateEnd: String = "",//  预约日期
    val subscribeDateEndStr: String = "",//  预约日期
    val subscribeDateStart: String = "",//  预约日期
    val subscribeDateStartStr: String = "",//  预约日期
    val subscribeDateStr: String = "",//  预约日期集合
    val subscribeIds: String = "",
    val totalPrice: Long = 0,
    val transactionId: String = "",
    val userId: Long = 0,
    val userIds: String = "",                                                         //               体检用户id列表
    val userRealName: String = "",
    val userUFrom: String = "",
    val yn: Int = 0,
    val subscirbeTimeRangeStr: String = "",
    var refundSubmissionTime: Date? = null,//退款-提交时间
    var refundHospitalCheckTime: Date? = null,//退款-医院检查时间
    var refundManCheckTime: Date? = null,//退款-客服审核时间
    var refundSuccessTime: Date? = null,//退款-成功时间
    val supplementalDescription: String = "",                                             // 补充说明
    val credential: String = "", //用户考证

    val commentId: Long? = null,
    val couponAmount: Long = 0, //优惠金额
    val originalPrice: Long = 0, //原价
    val subscribePersonType: Int = -1,
    val isCommission: Int = 0,
    val groupReservationChannelName: String = "",

    var departVoList1: List<DepartmentVo> = ArrayList(),
    var departVoList2: List<DepartmentProductListRow> = ArrayList(),
    var departVoList3: List<SubRaldeFenBeanVo> = ArrayList(),

    val productStatus: Int = 0,

    val multipleStatus: Int = 0,

    val linkmanCount: Int = 0
)
