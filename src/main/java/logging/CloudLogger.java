/*
 * Sends log records to Tencent Cloud Log Service through the CLS Android producer SDK. init must
 * run first: it marks the logger configured, stores the topic and builds the asynchronous producer
 * that upload and resetToken use. log is the gated entry point, and upload packs the data map into
 * one log item and hands it to the producer together with a SendCallback.
 */
package logging;

import android.content.Context;

import com.tencentcloudapi.cls.android.producer.AsyncProducerClient;
import com.tencentcloudapi.cls.android.producer.AsyncProducerConfig;
import com.tencentcloudapi.cls.android.producer.common.LogItem;
import com.tencentcloudapi.cls.android.producer.errors.ProducerException;

import events.LogEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudLogger extends ToggleBase {

    public AsyncProducerClient producer;
    public String topic;

    public ExecutorService executor = Executors.newSingleThreadExecutor();

    // The CLS producer SDK is optional at runtime
    public static boolean isSdkAvailable() {
        try {
            // Loading the class by name on every call lets log return early when the SDK classes
            // are absent.
            Class.forName("com.tencentcloudapi.cls.android.producer.AsyncProducerClient");
            return true;
        } catch (ClassNotFoundException ignored) {}
        return false;
    }

    @Override
    public void log(String message, Map<String, String> data) {
        // Upload proceeds only while unpaused, after init has run and with the SDK present.
        if (getPaused() || (!this.configured) || (! isSdkAvailable())) {
            return;
        }

        upload(message, data);
    }

    public void onEvent(LogEvent e) {
    }

    public void init(Context context, String topic, String endpoint) {
        this.configured = true;
        this.topic = topic;

        AsyncProducerConfig producerConfig = new AsyncProducerConfig(
                context.getApplicationContext(),
                endpoint,
                "secretId",
                "secretKey",
                "",
                null);

        this.producer = new AsyncProducerClient(producerConfig);
    }

    public final void upload(String message, Map<String, String> data) {
        List<LogItem> logGroup = new ArrayList<>();

        LogItem logItem = new LogItem();

        // Each map entry becomes one key/value field of the single LogItem; a null map throws
        // here.
        for (String key : data.keySet()) {
            logItem.PushBack(key, data.get(key));
        }

        logGroup.add(logItem);
        try {
            // InterruptedException and ProducerException are printed and not rethrown to the
            // caller.
            producer.putLogs(topic, logGroup, new SendCallback(this, data, message));
        } catch (InterruptedException | ProducerException e) {
            e.printStackTrace();
        }
    }

    public void resetToken (String id, String secret) {
        // Needs init to have run, since producer stays null until then.
        producer.getProducerConfig().resetSecurityToken(id, secret, "");
    }
}
