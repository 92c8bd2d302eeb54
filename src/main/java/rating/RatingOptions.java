/*
 * Builds the options that RatingManager.init reads. App id and secret are fixed at construction.
 * Debug, environment and style have chained setters; environment defaults to RELEASE. extras
 * collects event-code-to-duration pairs, which init sends as common request parameters and loads
 * into the event registry. channel has no setter here and is used as the user agent.
 */
package rating;

import com.google.gson.JsonObject;

/**
 * 初始化配置：Builder 模式。
 * <p>
 * appId/appSecret 通过构造器传入。其余参数通过链式调用设置。
 * 示例：
 * <pre>
 *   RatingOptions options = new RatingOptions("appId123", "appSecretXyz")
 *           .setDebug(false)
 *           .setEnvironment(Environment2.RELEASE)
 *           .putDuration("page_view", 30L);
 *   RatingManager.getInstance().init(options);
 * </pre>
 */
public class RatingOptions {

    public final String appId;
    public final String appSecret;
    public String channel;
    public boolean debug;
    public Environment2 environment = Environment2.RELEASE;
    public int style;
    public final JsonObject extras = new JsonObject();

    public RatingOptions(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public RatingOptions setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RatingOptions setEnvironment(Environment2 environment) {
        this.environment = environment;
        return this;
    }


    /**
     * A null code or duration is ignored, so extras never holds JSON nulls from this method.
     * Repeating a code overwrites the earlier value.
     */
    public RatingOptions putDuration(String eventCode, Long duration) {
        if (eventCode != null && duration != null) {
            extras.addProperty(eventCode, duration);
        }
        return this;
    }

    public RatingOptions setStyle(int style) {
        this.style = style;
        return this;
    }
}
