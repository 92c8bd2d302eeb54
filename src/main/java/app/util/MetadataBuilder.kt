/*
 * Collects order details through chained setters into private fields, each setter returning this
 * so calls can come in any order. buildUrl then appends them to baseUrl as one URL-encoded JSON
 * "metadata" query parameter, using UrlBuilder and addCommonParams. The companion offers a
 * query-string parser into a JsonBuilder, the business-type code mapping and a substring-based
 * environment choice.
 */
package app.util

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class MetadataBuilder(private val baseUrl: String) {

    companion object {
        /**
         * Only the text between the first '?' and the first '#' is read. For example,
         * "p?x=1&y=&z#f" yields x="1" and y="", while "z" is skipped for lacking '='. Splitting
         * happens at the first '=', so "k=a=b" gives k="a=b". Decoding turns '+' into a space and
         * throws IllegalArgumentException on a malformed %-escape.
         */
        fun parseQueryParams(jumpUrl: String): JsonBuilder {
            val jsonBuilder = JsonBuilder()

            val queryPart = jumpUrl.substringAfter('?', "").substringBefore('#')
            if (queryPart.isEmpty()) return jsonBuilder

            val pairs = queryPart.split("&").filter { it.isNotEmpty() }
            for (pair in pairs) {
                if (pair.contains("=")) {
                    val decodedKey = urlDecode(pair.substringBefore("="))
                    val decodedValue = urlDecode(pair.substringAfter("=", ""))
                    jsonBuilder.put(decodedKey, decodedValue)
                }
            }
            return jsonBuilder
        }
        private fun urlDecode(util: String) = URLDecoder.decode(util, StandardCharsets.UTF_8.toString())

        // Maps the business type to the code reported in the metadata
        fun toErrorCode(businessType: Int): Int = when (businessType) {
            // Types 0, 1 and 2 map to 1001 to 1003. Any other value, including the -1 default of
            // an unset businessType, falls through to 1000.
            0 -> 1001
            1 -> 1002
            2 -> 1003
            else -> 1000
        }

        /** 根据应用的 baseUrl 判断当前环境 */
        fun environmentFor(baseUrl: String = "https://api.example"): String = when {
            // The "3" check runs first, so a URL containing both digits counts as "qa". The
            // default URL contains neither digit and gives "live".
            baseUrl.contains("3") -> "qa"
            baseUrl.contains("1") -> "stage"
            else -> "live"
        }
    }

    // 其他参数变量（默认值）
    private var productName: String = ""
    private var cityName: String = ""
    private var businessType: Int = -1
    private var price: Long? = null // optional numeric price
    private var paymentPrice: Long? = null // optional numeric payment price
    private var status: Int? = null
    private var subscribeDate: String = ""

    /** 构建URL方法 */
    fun buildUrl(): String {
        // A fresh UrlBuilder is made on each call, so calling buildUrl repeatedly does not pile up
        // parameters. Unset string fields are passed as empty strings, not null.
        return UrlBuilder(baseUrl)
            .addJsonParam("metadata") {
                // 公共参数
                addCommonParams(
                    productName = productName,
                    cityName = cityName,
                    businessType = businessType,
                    price = price,
                    paymentPrice = paymentPrice,
                    status = status,
                    subscribeDate = subscribeDate
                )
            }.toUrl()
    }

    // Setter：productName
    fun setProductName(value: String): MetadataBuilder {
        productName = value
        return this
    }

    // Setter：cityName
    fun setCityName(value: String): MetadataBuilder {
        cityName = value
        return this
    }

    // Setter：businessType
    fun setBusinessType(value: Int): MetadataBuilder {
        businessType = value
        return this
    }

    // Setter：price (long, e.g., in cents)
    fun setPrice(value: Long?): MetadataBuilder {
        price = value
        return this
    }

    // Setter：paymentPrice (long, in cents)
    fun setPaymentPrice(value: Long?): MetadataBuilder {
        paymentPrice = value
        return this
    }

    /**
     * A null status leaves the status key out of the metadata entirely.
     */
    fun setStatus(value: Int?): MetadataBuilder {
        status = value
        return this
    }

    fun setSubscribeDate(value: String): MetadataBuilder {
        subscribeDate = value
        return this
    }
}
