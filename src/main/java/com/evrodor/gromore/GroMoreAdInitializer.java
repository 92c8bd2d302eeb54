/*
 * Initializes the TTAdSdk ad SDK with mediation turned on and then starts it, guarded by flags so
 * that repeated builds do not run init again. A Builder gathers the context, app id, app name,
 * debug flag and a PrivacySettings object into an InitConfig. build() passes that config to the
 * shared singleton's initSdk, which validates it, stores the privacy settings, builds a TTAdConfig
 * carrying a custom controller, calls TTAdSdk.init and then start(). The custom controller answers
 * every privacy query from the SDK by reading the privacySettings field at the moment it is asked,
 * so that field has to be assigned before init.
 */
package com.evrodor.gromore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AdLog;

/**
 * GroMore 广告 SDK 统一初始化器
 * <p>单例模式，确保 SDK 只初始化一次
 * <p>使用示例：
 * <pre>{@code
 * new GroMoreAdInitializer.Builder()
 *     .setContext(context)
 *     .setAppId("YOUR_APP_ID")
 *     .setAppName("YOUR_APP_NAME")
 *     .setDebug(BuildConfig.DEBUG)
 *     .setPrivacySettings(privacySettings)
 *     .init();
 *
 * // 查询 SDK 状态
 * if (GroMoreAdInitializer.getInstance().isSdkReady()) {
 *     // SDK 已启动完成
 * }
 * }</pre>
 */
public class GroMoreAdInitializer {

    /**
     * 隐私设置接口
     * <p>由接入方根据用户授权情况实现，SDK 通过 {@link TTCustomController} 查询；默认实现不开放任何权限。
     */
    public interface PrivacySettings {

        /**
         * 自定义的 IMEI 列表，默认返回 null
         */
        default List<String> getCustomDevImeis2() {
            // A null here is passed unchanged to the mediation config's getCustomDevImeis; nothing
            // substitutes a default list.
            return null;
        }

        /**
         * 是否允许使用 WiFi 状态，默认返回 false
         */
        default boolean isCanUseWifiState2() {
            return false;
        }

        /**
         * 是否可以使用 Android ID
         *
         * @return 返回对应的方法处理结果，如果为true，代表允许获取，如果为false，不允许获取，默认值为false
         */
        default boolean isCanUseAndroidId2() {
            return false;
        }

        /**
         * 返回自定义的 Android ID，默认返回 null
         */
        @Nullable
        default String getAndroidId() {
            return null;
        }

        /**
         * 返回自定义的 MAC 地址，默认返回 null
         */
        @Nullable
        default String getMacAddress() {
            return null;
        }

        /**
         * 返回自定义的 OAID，默认返回 null
         */
        default String getDevOaid2() {
            return null;
        }

        /**
         * 返回自定义的位置信息，默认返回 null
         */
        @Nullable
        default LocationProvider getLocationProvider() {
            return null;
        }

        /**
         * 返回自定义的 IMEI，默认返回 null
         */
        default String getDevImei2() {
            return null;
        }

        /**
         * 返回自定义的应用列表，默认返回 null
         */
        @Nullable
        default List<String> getCustomAppList() {
            return null;
        }

        /**
         * 对应 {@link TTCustomController#userPrivacyConfig()}，默认返回 null
         */
        default Map<String, Object> getUserPrivacyConfig() {
            return null;
        }

        /**
         * 是否可以使用位置权限
         *
         * @return 返回对应的方法处理结果，如果为true，代表允许获取，如果为false，不允许获取，默认值为false
         */
        default boolean isCanUseLocation2() {
            return false;
        }

        /**
         * 是否可以读写存储卡
         *
         * @return 返回对应的方法处理结果，如果为true，代表允许获取，如果为false，不允许获取，默认值为false
         */
        default boolean isCanUseWriteExternal2() {
            return false;
        }

        /**
         * 是否可以读取手机状态
         *
         * @return 返回对应的方法处理结果，如果为true，代表允许获取，如果为false，不允许获取，默认值为false
         */
        default boolean isCanUsePhoneState2() {
            return false;
        }

        /**
         * 是否限制个性化广告
         * <ul>
         *     <li>true（默认）: 限制个性化广告</li>
         *     <li>false: 不限制个性化广告</li>
         * </ul>
         */
        default boolean isLimitPersonalAds() {
            // This is the only default in the interface that returns true, so personalised ads
            // stay limited unless an implementation overrides it; every other flag defaults to
            // false and every other value to null.
            return true;
        }

        /**
         * 是否可以使用应用列表
         *
         * @return 返回对应的方法处理结果，如果为true，代表允许获取，如果为false，不允许获取，默认值为false
         */
        default boolean isCanUseAppList() {
            return false;
        }

        /**
         * 是否允许程序化推荐，默认返回 false
         */
        default boolean isProgrammaticRecommend() {
            return false;
        }

        /**
         * 是否可以使用 OAID，默认返回 false
         */
        default boolean isCanUseOaid2() {
            return false;
        }

        /**
         * 是否可以读取信息，默认返回 false
         */
        default boolean isCanUseMessage2() {
            return false;
        }

        /**
         * 是否允许使用录音权限，默认返回 false
         */
        default boolean isCanUsePermissionRecordAudio2() {
            return false;
        }

    }

    /**
     * 默认隐私设置（所有权限均不可用）
     */
    public static class DefaultPrivacySettings implements PrivacySettings {
    }

    /**
     * SDK 初始化配置
     */
    public static class InitConfig {
        /**
         * 应用上下文
         */
        final Context context;
        /**
         * AppId
         */
        final String appId;
        /**
         * AppName
         */
        final String appName;
        /**
         * 是否开启 Debug 模式
         */
        final boolean debug;
        /**
         * 本地自定义配置
         */
        final JSONObject customConfig;
        /**
         * This is null when setPrivacySettings was never called; initSdk replaces a null with
         * DefaultPrivacySettings rather than storing it.
         */
        final PrivacySettings privacySettings;
        /**
         * SDK 启动完成回调
         */
        final Runnable onReady;

        /**
         * The constructor is package-private, and in this file only Builder.buildInitConfig
         * creates an InitConfig; the values are copied as given, with no checks at this point.
         */
        InitConfig(Context context, String appId, String appName, boolean debug,
                   JSONObject customConfig, PrivacySettings privacySettings, Runnable onReady) {
            this.context = context;
            this.appId = appId;
            this.appName = appName;
            this.debug = debug;
            this.customConfig = customConfig;
            this.privacySettings = privacySettings;
            this.onReady = onReady;
        }
    }

    /**
     * 生成 TTCustomController 自定义控制器，将 SDK 的隐私查询转发给当前的 {@link PrivacySettings}
     */
    private TTCustomController createCustomController() {
        // The anonymous controller reads the outer privacySettings field on each call instead of
        // capturing a copy, so it answers with whatever initSdk assigned before TTAdSdk.init;
        // until then the field holds a DefaultPrivacySettings that denies everything.
        return new TTCustomController() {
            @Override
            public boolean alist() {

                return privacySettings.isCanUseAppList();
            }

            @Override
            public boolean isCanUseMessage() {

                return privacySettings.isCanUseMessage2();
            }

            @Override
            public boolean isCanUseWriteExternal() {

                return privacySettings.isCanUseWriteExternal2();
            }

            @Override
            @Nullable
            public String getAndroidId() {
                return privacySettings.getAndroidId();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return privacySettings.isCanUseAndroidId2();
            }

            @Override
            @Nullable
            public String getDevImei() {
                return privacySettings.getDevImei2();
            }

            @Override
            @Nullable
            public String getDevOaid() {
                return privacySettings.getDevOaid2();
            }

            @Override
            @Nullable
            public String getMacAddress() {
                return privacySettings.getMacAddress();
            }

            @Override
            public boolean isCanUseLocation() {

                return privacySettings.isCanUseLocation2();
            }

            @Override
            @Nullable
            public LocationProvider getTTLocation() {

                return privacySettings.getLocationProvider();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {

                return privacySettings.isCanUsePermissionRecordAudio2();
            }

            @Override
            public boolean isCanUsePhoneState() {

                return privacySettings.isCanUsePhoneState2();
            }

            @Override
            public boolean isCanUseWifiState() {
                return privacySettings.isCanUseWifiState2();
            }

            /**
             * 聚合层的隐私配置
             */
            @Override
            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                // A new MediationPrivacyConfig is built on every call, and each of its methods
                // also reads the current privacySettings field at query time.
                return new MediationPrivacyConfig() {
                    @Override
                    @Nullable
                    public List<String> getCustomAppList() {
                        return privacySettings.getCustomAppList();
                    }

                    @Override
                    @Nullable
                    public List<String> getCustomDevImeis() {
                        return privacySettings.getCustomDevImeis2();
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return privacySettings.isCanUseOaid2();
                    }

                    @Override
                    public boolean isLimitPersonalAds() {
                        return privacySettings.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return privacySettings.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            @Nullable
            public Map<String, Object> userPrivacyConfig() {
                return privacySettings.getUserPrivacyConfig();
            }
        };
    }


    /**
     * Builder 构建者模式，用于初始化参数
     */
    public static class Builder {
        private Context context;
        private String appId;
        private String appName;
        private boolean debug;

        /**
         * This stays null unless setPrivacySettings is called; the null is carried into InitConfig
         * and replaced by the all-denying default in initSdk.
         */
        private PrivacySettings privacySettings;
        private String customConfigJson;
        /**
         * The default is a no-op, so a successful start always has something to run.
         */
        private Runnable onReady = () -> {};


        /**
         * 设置应用上下文
         *
         * @param context 应用上下文
         * @return Builder
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * 设置 GroMore AppId
         *
         * @param appId GroMore AppId
         * @return Builder
         */
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * 设置应用名称
         *
         * @param appName 应用名称
         * @return Builder
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * 设置是否开启 Debug 模式
         *
         * @param debug {@code true} 开启调试日志
         * @return Builder
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }


        /**
         * 设置隐私合规上报
         *
         * @param privacySettings 隐私设置
         * @return Builder
         */
        public Builder setPrivacySettings(PrivacySettings privacySettings) {
            this.privacySettings = privacySettings;
            return this;
        }

        /**
         * 构建配置并执行 SDK 初始化，初始化后自动启动 SDK
         */
        public void init() {
            // The instance returned by build() is discarded here; callers that need it use build()
            // directly or getInstance().
            build();
        }

        private InitConfig buildInitConfig() {
            JSONObject customConfig = null;
            try {
                // A null or empty string, or text that fails to parse, leaves customConfig null;
                // the JSONException is swallowed, and initSdk then sets no local config on the
                // mediation builder.
                if (!TextUtils.isEmpty(customConfigJson)) {
                    customConfig = new JSONObject(customConfigJson);
                }
            } catch (JSONException ignored) {
            }
            return new InitConfig(context, appId, appName, debug, customConfig, privacySettings, onReady);
        }

        /**
         * 构建配置并初始化 SDK
         *
         * @return GroMoreAdInitializer 实例
         */
        public GroMoreAdInitializer build() {
            InitConfig initConfig = buildInitConfig();
            // Every Builder initializes the same singleton, so only the first valid build takes
            // effect. Later builds reach the initialized check in initSdk and only log a warning.
            GroMoreAdInitializer initializer = getInstance();
            initializer.initSdk(initConfig);
            return initializer;
        }
    }


    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile GroMoreAdInitializer instance;
    /**
     * SDK 是否已经执行过初始化（调用过 TTAdSdk.init）
     */
    private boolean initialized = false;
    /**
     * SDK 是否已经启动完成（TTAdSdk.start 回调成功后）
     */
    private boolean started = false;
    /**
     * The field starts as the all-denying default, so the controller can answer even before
     * initSdk replaces the value.
     */
    private PrivacySettings privacySettings = new DefaultPrivacySettings();

    /**
     * 获取单例实例
     *
     * @return GroMoreAdInitializer 实例
     */
    public static GroMoreAdInitializer getInstance() {
        // This first check is an unsynchronized fast path once the instance exists. The second
        // check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (GroMoreAdInitializer.class) {
                if (instance == null) {
                    instance = new GroMoreAdInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 SDK：构建配置并执行 {@code TTAdSdk.init()}
     *
     * @param initConfig 初始化配置
     */
    private void initSdk(InitConfig initConfig) {
        // A rejected config returns before initialized is set, so a later build with a valid
        // context and app id can still initialize. For example, an app id of "" logs an error and
        // leaves the SDK untouched.
        if (initConfig.context == null || TextUtils.isEmpty(initConfig.appId)) {
            AdLog.error("GroMoreAdInitializer", "Invalid context or appId");
            return;
        }

        // The second and later valid calls stop here, so their privacy settings, debug flag,
        // custom config and onReady callback are never applied.
        if (initialized) {
            AdLog.warn("GroMoreAdInitializer", "SDK already initialized");
            return;
        }

        // Log verbosity follows the same debug flag that is passed to the SDK below.
        AdLog.setDebugEnabled(initConfig.debug);

        PrivacySettings privacySettings = initConfig.privacySettings;
        // This assignment must happen before createCustomController and TTAdSdk.init, because
        // every answer the controller gives comes from this field.
        this.privacySettings = privacySettings != null ? privacySettings : new DefaultPrivacySettings();

        MediationConfig.Builder builder = new MediationConfig.Builder();

        // 本地自定义配置
        if (initConfig.customConfig != null) {
            builder.setCustomLocalConfig(initConfig.customConfig);
        }
        // The MediationConfig is built even when there is no custom config, so the SDK always
        // receives one.
        MediationConfig mediationConfig = builder.build();

        TTAdConfig config = new TTAdConfig.Builder()
                .appId(initConfig.appId)
                .appName(initConfig.appName)
                .debug(initConfig.debug)
                .useMediation(true)
                .customController(createCustomController())
                .setMediationConfig(mediationConfig)
                .build();

        // The application context is passed, so the SDK does not receive an Activity that was
        // given to setContext.
        TTAdSdk.init(initConfig.context.getApplicationContext(), config);

        // The flag is set only after init returns; if TTAdSdk.init throws, initialized stays false
        // and start is never reached.
        initialized = true;
        start(initConfig.onReady);
    }

    /**
     * 查询 SDK 是否已启动完成
     *
     * @return SDK 是否已启动完成
     */
    public boolean isSdkReady() {
        // This asks the SDK directly instead of reading the started field, so it reflects the
        // SDK's own view of readiness.
        return TTAdSdk.isSdkReady();
    }

    /**
     * 启动 SDK
     *
     * @param onReady 启动完成回调
     */
    public void start(Runnable onReady) {

        // The method does nothing before a successful initSdk or after a success callback. After a
        // fail callback, started stays false, so calling start again makes a new attempt.
        if (!initialized || started) {
            return;
        }

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                AdLog.error("GroMoreAdInitializer", "GroMore SDK 初始化失败: code=" + code + ", msg=" + msg);
                started = false;
            }

            @Override
            public void success() {
                AdLog.info("GroMoreAdInitializer", "GroMore SDK 初始化成功");
                // onReady runs inside the SDK's success callback, on whatever thread the SDK
                // delivers it.
                started = true;
                // The null check is needed because start is public and may be called directly with
                // a null callback.
                if (onReady != null) {
                    onReady.run();
                }
            }
        });
    }
}
