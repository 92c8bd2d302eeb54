/*
 * Writes the shared metadata fields into a JsonBuilder and returns the same builder for chaining.
 * Cent amounts become yuan strings, and the status code is turned into its text. The business type
 * goes through MetadataBuilder.toErrorCode, and the environment comes from
 * MetadataBuilder.environmentFor.
 */
package app.util

import app.status.StatusCode
import app.status.statusText
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.formatDecimal
import com.fenlatec.yuemiao.ui.fragment.removeTrailingZeros

/** 公共元数据字段封装 */
fun JsonBuilder.addCommonParams(
    productName: String? = null,
    cityName: String? = null,
    businessType: Int,
    price: Long? = null,
    paymentPrice: Long? = null,
    status: Int? = null,
    subscribeDate: String? = null
): JsonBuilder {
    put("userid", App.ui?.id)
    put("productName", productName)
    put("cityName", cityName)
    put("businessType", MetadataBuilder.toErrorCode(businessType))
    // Cents are divided by 100.0 before formatting to two decimals, so 9950 starts as 99.5.
    put("price", price?.let { removeTrailingZeros(formatDecimal(it / 100.0, 2)) })
    put("paymentPrice", paymentPrice?.let { removeTrailingZeros(formatDecimal(it / 100.0, 2)) })
    // The status key is added only when a status is given.
    status?.let { put("status", StatusCode.fromCode(it).statusText()) }
    put("subscribeDate", subscribeDate)
    // Called without an argument, so the environment comes from environmentFor's default base URL,
    // not from any MetadataBuilder's baseUrl.
    put("env", MetadataBuilder.environmentFor())
    return this
}
