package com.fenlatec.yuemiao.network.bean

import app.util.Md5Hasher
import app.util.RsaEncryptor
import java.math.BigInteger
import java.security.MessageDigest

val salt = "h5aU&7@%8"
fun encryptPassword(password: String, publicKey: String): String {
    return RsaEncryptor.encryptByPublicKey(password, publicKey)
}

// Salted MD5, upper-cased, then RSA-encrypted with the public key
fun encryptPasswordwithMD5(password: String, publicKey: String): String {
    val md5Password = Md5Hasher.MD5(salt + password).uppercase()
    return RsaEncryptor.encryptByPublicKey(md5Password, publicKey)
}


fun md5(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(input.toByteArray())
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}
