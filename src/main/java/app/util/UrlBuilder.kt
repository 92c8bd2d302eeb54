/*
 * Keeps plain string parameters and JSON-object parameters in two insertion-ordered maps. toUrl
 * form-encodes every key and value and appends plain parameters first, then the JSON ones. It
 * joins them with '&' after a base URL that already has '?', and starts with '?' otherwise. Adding
 * a key again replaces its earlier value within the same map.
 */
package app.util

import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class UrlBuilder(val baseUrl: String) {
    private val params = mutableMapOf<String, String>()
    private val jsonParams = mutableMapOf<String, JSONObject>()

    fun addParam(key: String, value: String?): UrlBuilder {
        // Null or empty values are dropped, so they never show up as "key=".
        if (!value.isNullOrEmpty()) {
            params[key] = value
        }
        return this
    }

    /**
     * The block runs on a fresh JsonBuilder each time.
     */
    fun addJsonParam(key: String, block: JsonBuilder.() -> Unit): UrlBuilder {
        val jsonParam = JsonBuilder().apply(block).toJson()
        jsonParams[key] = jsonParam
        return this
    }

    fun toUrl(): String {
        val allParams = mutableListOf<String>()

        // 添加普通参数
        params.forEach { k, v ->
            allParams.add("${encodeValue(k)}=${encodeValue(v)}")
        }

        // 添加JSON参数（例如：metadata={"userid":"123"}）
        jsonParams.forEach { k, v ->
            allParams.add("${encodeValue(k)}=${encodeValue(v.toString())}")
        }

        return if (allParams.isNotEmpty()) {
            if (baseUrl.contains("?")) {
                "$baseUrl&${allParams.joinToString("&")}"
            } else {
                "$baseUrl?${allParams.joinToString("&")}"
            }
        } else {
            baseUrl
        }
    }

    fun encodeValue(value: String): String {
        // Form encoding turns a space into '+' and escapes '{', '"' and ':', so {"a":1} becomes
        // %7B%22a%22%3A1%7D.
        return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
    }
}
