// Stand-in for the Tencent Cloud (COS) SDK's QCloudServiceException: an error answered by the service.
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {
    public QCloudServiceException(String message) {
        super(message);
    }
}
