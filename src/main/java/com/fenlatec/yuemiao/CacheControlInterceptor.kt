/*
 * Rewrites the caching headers of each response. A reply from a host listed exactly in urls whose
 * body begins with code "0000" gets the configured CacheControl, and any other reply is marked
 * no-store.
 */
package com.fenlatec.yuemiao

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(
    private val urls: List<String>,
    private val cacheControl: CacheControl,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies at most 15 bytes and leaves the body for the caller, so the 13-character
        // marker matches only near the start: {"code":"0000",... passes but
        // {"data":1,"code":"0000"} does not.
        val peek = response.peekBody(15)
        val body = peek.string()
        val isEligible =
            urls.contains(chain.request().url.host) && body.contains("\"code\":\"0000\"")
        return if (isEligible) {
            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl.toString())
                .build()
        } else {
            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", CacheControl.Builder().noStore().build().toString())
                .build()
        }
    }
}
