// Stand-in for the Tencent COS SDK's CosXmlSimpleService: holds its configuration and credentials;
// it sends nothing (uploads are not available in this build).
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {
    public final CosXmlServiceConfig config;
    public final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }
}
