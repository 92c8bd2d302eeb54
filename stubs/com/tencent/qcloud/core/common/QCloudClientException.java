// Stand-in for the Tencent Cloud (COS) SDK's QCloudClientException (the SDK is not on Maven Central).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
