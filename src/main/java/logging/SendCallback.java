/*
 * Carries the logger, the field map and the string upload passes as its third argument, for one
 * putLogs call.
 */
package logging;

import com.tencentcloudapi.cls.android.producer.Callback;

import java.util.Map;

public final class SendCallback implements Callback {
    public final Map fields;
    public final String topic;
    public final CloudLogger logger;
    public SendCallback(CloudLogger logger, Map fields, String topic){
        this.logger = logger;
        this.fields = fields;
        this.topic = topic;
    }

}
