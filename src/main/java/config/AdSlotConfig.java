package config;

import adslot.AdSlotBuilder;

/** An ad slot of the app, registered in AdSlotRegistry under the app's slot id. */
public class AdSlotConfig extends AdSlotBuilder {
    public final String slotId;

    public AdSlotConfig(String slotId, String codeId, int timeoutMs) {
        super(codeId, timeoutMs);
        this.slotId = slotId;
    }
}
