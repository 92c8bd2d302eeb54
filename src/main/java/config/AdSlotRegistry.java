package config;

import java.util.HashMap;
import java.util.Map;

import ads.AdConfig;

/** The app's ad slots by slot id (ads.AdConfig.AdSlot.code()). */
public final class AdSlotRegistry {
    /** The app's GroMore code ids are not in the sources; ads are not served in this build. */
    public static final String SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID";

    private static final AdSlotRegistry INSTANCE = new AdSlotRegistry();

    private final Map<String, AdSlotConfig> configs = new HashMap<>();

    private AdSlotRegistry() {
        String splash = AdConfig.AdSlot.SPLASH.code();
        // Answers before the 3.5 s fallback of the welcome screen.
        configs.put(splash, new AdSlotConfig(splash, SPLASH_CODE_ID, 3000));
    }

    public static AdSlotRegistry getInstance() {
        return INSTANCE;
    }

    /** The slot registered under configId, or null for an unknown id. */
    public AdSlotConfig findConfig(String configId) {
        return configs.get(configId);
    }
}
