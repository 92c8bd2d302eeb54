package adslot;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;

/** One ad slot of the SDK: its code id and load timeout; build() makes the SDK's AdSlot at screen size. */
public class AdSlotBuilder {
    private final String codeId;
    private final int timeoutMs;

    public AdSlotBuilder(String codeId, int timeoutMs) {
        this.codeId = codeId;
        this.timeoutMs = timeoutMs;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public AdSlot build() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .build();
    }
}
