/*
 * Adapts a temporary COS credential bean to the Tencent Cloud SDK's lifecycle credential provider,
 * so the SDK can sign requests with its key pair, session token and validity window.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.network.bean.COSCredential
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException

class CosCredentialProvider(private val credential: COSCredential) :
    BasicLifecycleCredentialProvider() {

    /**
     * Each call builds session credentials from the one bean given at construction. The start time
     * goes before the expiry time, which is the reverse of the order they are read in.
     */
    @Throws(QCloudClientException::class)
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {

        val secretId = credential.tmpSecretId
        val secretKey = credential.tmpSecretKey
        val token = credential.sessionToken
        val expiredTime = credential.expiredTime
        val startTime = credential.startTime

        return SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime)
    }
}
