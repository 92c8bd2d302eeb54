/*
 * Prepares login credentials. One helper RSA-encrypts the raw password with a public key. The
 * other MD5-hashes the salted password and upper-cases the hex before the same RSA step.
 * LoginRequest holds the request fields, with SerializedName fixing their Gson keys.
 */
package com.fenlatec.yuemiao.network.bean

import app.util.RsaEncryptor
import java.math.BigInteger
import java.security.MessageDigest
import com.google.gson.annotations.SerializedName

val salt = "h5aU&7@%8"
fun encryptPassword(password: String, publicKey: String): String {
    return RsaEncryptor.encryptWithRsa(password, publicKey)
}

// Salted MD5, upper-cased, then RSA-encrypted with the public key
fun encryptPasswordwithMD5(password: String, publicKey: String): String {
    val md5Password = md5(salt + password).uppercase()
    return RsaEncryptor.encryptWithRsa(md5Password, publicKey)
}


fun md5(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(input.toByteArray())
    // Signum 1 reads the digest as a positive number, and toString(16) drops leading zeros, so a
    // digest starting 0x0A gives 31 chars until padStart restores 32.
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}

data class LoginRequest(
    @SerializedName("captchaVerification")
    var captchaVerification: String = "",
    @SerializedName("clientUid")
    var clientUid: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("oPassword")
    var oPassword: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("token")
    var token: String = "",
    @SerializedName("uFrom")
    var uFrom: String = "",
    @SerializedName("validateCode")
    var validateCode: String = "",
    var vcodeType: Int = 1,
    var androidId: String = "",
    var ua: String = "",
    var deviceId: String = "",
    var schema: String = ""
)
