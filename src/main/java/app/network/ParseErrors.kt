/*
 * Builds the code 9001 fallback BaseResp for unreadable responses and decides which exceptions
 * count as read failures.
 */
package app.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import com.fenlatec.yuemiao.network.bean.BaseResp

import java.io.EOFException

object ParseErrors {

    fun parseErrorResponse(): BaseResp<Any?> = createParseError()

    fun isParseError(e: Exception) = isParseException(e)

    fun createParseError(): BaseResp<Any?> {
        return BaseResp(
            code = "9001",
            msg = "数据解析异常"
        )
    }

    private fun isParseException(e: Exception): Boolean {
        // Moshi's data and encoding errors and a body that ends too early count as parse errors;
        // any other exception does not.
        return e is JsonDataException || e is JsonEncodingException || e is EOFException
    }
}
