// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    MediationBaseManager getMediationManager();
}
