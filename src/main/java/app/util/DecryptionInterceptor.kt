/*
 * Decrypts response bodies for requests whose mode header equals "secure" and that carry a
 * 12-character nonce header; every other request passes through unchanged. The key comes from
 * CryptoUtils.deriveKey over a ServerConfig value and the nonce, and the IV from another
 * ServerConfig value. A successful body is read whole as UTF-8 Base64 text, decoded, decrypted and
 * swapped in with the same media type. Read or decryption failures are logged and the response is
 * returned as received.
 */
package app.util

import android.util.Log
import app.config.ServerConfig
import java.io.IOException
import java.security.GeneralSecurityException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptionInterceptor : Interceptor {
    private val tag = "DecryptionInterceptor"
    private val modeHeader = "ym-trans-mode"
    private val nonceHeader = "ym-nonce-str"
    private val secureMode = "secure"

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val mode = originalRequest.header(modeHeader)

        if (mode != secureMode) {
            return chain.proceed(originalRequest)
        }

        val nonce = originalRequest.header(nonceHeader)
        // A missing nonce, or one of any length other than 12, sends the request on without
        // decryption instead of failing it.
        if (nonce == null || nonce.length != 12) {
            Log.e(tag, "Missing or invalid '$nonceHeader' header for secure request. Returning original response.")
            return chain.proceed(originalRequest)
        }
        // Key is derived from the configured secret and the request nonce.
        val key = CryptoUtils.deriveKey(ServerConfig.getTokenHeader(), nonce)
        val iv = CryptoUtils.ivFromBase(ServerConfig.getLoginHeader())

        val response = chain.proceed(originalRequest)

        // Error statuses and bodyless responses are returned untouched, so only 2xx bodies go
        // through decryption.
        if (!response.isSuccessful || response.body == null) {
            return response
        }

        val responseBody = response.body!!
        val mediaType = responseBody.contentType()

        val encryptedBase64: String
        try {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // Reading from a clone leaves the buffered bytes in the original source, so the
            // fallback returns below still hand back a readable body.
            encryptedBase64 = source.buffer.clone().readString(Charsets.UTF_8)
        } catch (e: IOException) {
            Log.e(tag, "Failed to read response body for decryption: ${e.message}")
            return response
        }

        try {
            val encryptedBytes = with(CryptoUtils) { encryptedBase64.base64Decode() }
            val decryptedBytes = CryptoUtils.decrypt(encryptedBytes, key, iv)
            val newResponseBody = decryptedBytes.toResponseBody(mediaType)

            // Content-Length is reset because the plaintext length differs from the Base64 text
            // that arrived.
            return response.newBuilder()
                .body(newResponseBody)
                .header("Content-Length", decryptedBytes.size.toString())
                .build()
        } catch (e: GeneralSecurityException) {
            Log.e(tag, "AES CBC decryption failed (Security Exception): ${e.message}")
            return response
        } catch (e: Exception) {
            Log.e(tag, "AES CBC decryption failed (General Exception): ${e.message}")
            return response
        }
    }
}
