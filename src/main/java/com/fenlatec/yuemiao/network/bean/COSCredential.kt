/*
 * Holds a temporary storage credential: bucket, path, region, session token and secret pair, plus
 * start and expiry times.
 */
package com.fenlatec.yuemiao.network.bean

data class COSCredential(
    val bucketName: String = "",
    val cosPath: String = "",
    val expiredTime: Long = 0,
    val sessionToken: String = "",
    val startTime: Long = 0,
    val tmpSecretId: String = "",
    val tmpSecretKey: String = "",
    val region: String = ""
)
