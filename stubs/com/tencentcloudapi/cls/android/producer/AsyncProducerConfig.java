// Stand-in for the CLS SDK's AsyncProducerConfig: endpoint and credentials (kept, never used).
package com.tencentcloudapi.cls.android.producer;

import android.content.Context;

public class AsyncProducerConfig {
    public final String endpoint;
    private String secretId;
    private String secretKey;
    private String securityToken;

    /**
     * The context and sourceIp arguments are ignored here, while the SDK's config keeps them.
     */
    public AsyncProducerConfig(Context context, String endpoint, String secretId, String secretKey,
            String securityToken, String sourceIp) {
        this.endpoint = endpoint;
        resetSecurityToken(secretId, secretKey, securityToken);
    }

    public void resetSecurityToken(String secretId, String secretKey, String securityToken) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.securityToken = securityToken;
    }
}
