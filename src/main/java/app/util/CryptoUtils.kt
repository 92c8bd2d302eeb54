/*
 * Helpers for AES-CBC decryption: Base64 text is decoded to bytes, and the key and IV are built
 * from strings before decrypt runs.
 */
package app.util

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    fun String.base64Decode(): ByteArray {
        return Base64.decode(this, Base64.NO_WRAP)
    }

    /**
     * CBC needs a 16-byte IV, so baseIv must encode to exactly 16 UTF-8 bytes, for example 16
     * ASCII characters, or cipher.init rejects it.
     */
    fun ivFromBase(baseIv: String): IvParameterSpec {
        val md5 = MessageDigest.getInstance("MD5")
        val hash = md5.digest(baseIv.toByteArray(Charsets.UTF_8))
        hash.copyOf(16)
        // IV 使用 baseIv 的原始字节，摘要结果不参与
        return IvParameterSpec(baseIv.toByteArray(Charsets.UTF_8))
    }

    fun deriveKey(baseKey: String, nonceStr: String, keyLength: Int = 32): SecretKeySpec {
        // 第一步：base_key + nonce_str
        val combined = baseKey + nonceStr

        // 第二步：MD5
        val md5 = MessageDigest.getInstance("MD5")
        val hash = md5.digest(combined.toByteArray(Charsets.UTF_8))

        // 第三步：取前 keyLength 字节
        val fixedKey = hash.copyOf(keyLength)

        // 第四步：最终密钥 = base_key 字节 + nonce_str 字节
        val result = baseKey.toByteArray(Charsets.UTF_8) + nonceStr.toByteArray(Charsets.UTF_8)

        // AES accepts only 16, 24 or 32 key bytes; for example, a 16-character ASCII key and a
        // 16-character nonce give 32 bytes.
        return SecretKeySpec(result, "AES")
    }

    fun decrypt(
        ciphertext: ByteArray,
        key: SecretKeySpec,
        iv: IvParameterSpec
    ): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        // doFinal removes the padding and throws when it does not check out, which usually means a
        // wrong key or IV.
        return cipher.doFinal(ciphertext)
    }
}
