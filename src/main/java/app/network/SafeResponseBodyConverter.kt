/*
 * Wraps another response converter so that an unreadable body yields the code 9001 BaseResp
 * instead of an exception, while other errors still propagate to the caller.
 */
package app.network

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Converter

class SafeResponseBodyConverter(
    val delegate: Converter<ResponseBody, Any>
) : Converter<ResponseBody, Any> {


    override fun convert(value: ResponseBody): Any {

        val mediaType = value.contentType()
        // string() consumes the stream, so the delegate gets a new body rebuilt from the text with
        // the same media type.
        val bodyString = value.string()

        return try {

                val copy = bodyString.toResponseBody(mediaType)

                delegate.convert(copy) ?: ParseErrors.parseErrorResponse()

        } catch (e: Exception) {

            if(ParseErrors.isParseError(e)){
                ParseErrors.parseErrorResponse()
            }else{
                throw e
            }

        } finally {
            value.close()
        }
    }
}
