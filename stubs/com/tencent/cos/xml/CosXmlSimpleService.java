// Stand-in for the Tencent COS SDK's CosXmlSimpleService: holds its configuration and credentials;
// it sends nothing (see transfer.COSXMLUploadTask).
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {
    public final Context context;
    public final CosXmlServiceConfig config;
    public final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }
}
