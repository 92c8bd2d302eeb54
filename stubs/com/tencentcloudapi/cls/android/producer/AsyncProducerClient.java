// Stand-in for the CLS SDK's AsyncProducerClient. Cloud logging is not rebuilt: logs put here are dropped.
package com.tencentcloudapi.cls.android.producer;

import com.tencentcloudapi.cls.android.producer.common.LogItem;
import com.tencentcloudapi.cls.android.producer.errors.ProducerException;
import java.util.List;

public class AsyncProducerClient {
    private final AsyncProducerConfig config;

    public AsyncProducerClient(AsyncProducerConfig config) {
        this.config = config;
    }

    public AsyncProducerConfig getProducerConfig() {
        return config;
    }

    /** Drops the logs. */
    public void putLogs(String topic, List<LogItem> logs, Callback callback) throws InterruptedException, ProducerException {
    }
}
