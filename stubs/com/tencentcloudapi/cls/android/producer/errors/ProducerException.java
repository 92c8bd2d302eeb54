// Stand-in for the Tencent Cloud Log Service (CLS) SDK's ProducerException (the SDK is not on Maven Central).
package com.tencentcloudapi.cls.android.producer.errors;

public class ProducerException extends Exception {
    public ProducerException(String message) {
        super(message);
    }
}
