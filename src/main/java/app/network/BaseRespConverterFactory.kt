/*
 * Routes every Retrofit response whose declared type is BaseResp through
 * SafeResponseBodyConverter, which wraps the converter that would otherwise handle it.
 */
package app.network

import com.fenlatec.yuemiao.network.bean.BaseResp

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class BaseRespConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {

        // Returning null lets Retrofit try the next registered factory for every other type.
        if (Converter.Factory.getRawType(type) != BaseResp::class.java) return null

        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)

        return SafeResponseBodyConverter(delegate)
    }
}
