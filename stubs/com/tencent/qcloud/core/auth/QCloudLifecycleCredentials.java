// Stand-in for the Tencent Cloud SDK's QCloudLifecycleCredentials: temporary upload credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
