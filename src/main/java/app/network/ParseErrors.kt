package app.network

import ag.j_2
import ag.k_2

import com.fenlatec.yuemiao.network.bean.BaseResp

import java.io.EOFException

object ParseErrors {

    fun parseErrorResponse(): BaseResp<Any?> = createParseError()

    fun isParseError(e: Exception) = isParseException(e)

    fun createParseError(): BaseResp<Any?> {
        return BaseResp(
            code = "9001",
            msg = "数据解析异常",
            status = false,
            success = true
        )
    }

    private fun isParseException(e: Exception): Boolean {
        return e is j_2 || e is k_2 || e is EOFException
    }
}
