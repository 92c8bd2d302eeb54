// Stand-in for the CLS SDK's send callback. Logs are dropped in this build, so it is never called.
package com.tencentcloudapi.cls.android.producer;

public interface Callback {
}
