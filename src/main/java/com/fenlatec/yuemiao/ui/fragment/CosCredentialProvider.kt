/*
 * Wraps an already fetched COSCredential in the Tencent COS SDK's lifecycle credential provider,
 * so the SDK gets temporary session keys from this object instead of requesting new ones.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.COSCredential
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException

class CosCredentialProvider(val credential: COSCredential) :
  BasicLifecycleCredentialProvider() {
  @Throws(QCloudClientException::class)
  override fun fetchNewCredentials(): QCloudLifecycleCredentials {
    val tmpSecretId = credential.tmpSecretId
    val tmpSecretKey = credential.tmpSecretKey
    val sessionToken = credential.sessionToken
    val expiredTime = credential.expiredTime
    val startTime = credential.startTime
    // Every fetch returns the same stored values; the SDK constructor takes startTime before
    // expiredTime, the reverse of the order they are read above.
    return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
  }
}
