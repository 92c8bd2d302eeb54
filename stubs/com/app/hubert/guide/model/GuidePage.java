// Stand-in for NewbieGuide's GuidePage: one page of a guide, its highlights, its own layout (with the ids
// that dismiss it), whether a tap anywhere dismisses it, and the listener told when its layout is inflated.
package com.app.hubert.guide.model;

import android.view.View;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    public int layoutResId;
    public int[] clickToDismissIds = new int[0];
    public int backgroundColor = 0xB2000000;
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        return this;
    }

    /** A highlight with its options (a tap handler and the guide drawn next to it). */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        HighLight highLight = new HighLight(view, shape, round, padding, options == null ? null : options.relativeGuide);
        highLight.options = options;
        highLights.add(highLight);
        return this;
    }

    /** The same as addHighLight (the spelling some callers use). */
    public GuidePage addHighlight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        return addHighLight(view, shape, round, padding, relativeGuide);
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... dismissIds) {
        layoutResId = resId;
        clickToDismissIds = dismissIds == null ? new int[0] : dismissIds;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }
}
