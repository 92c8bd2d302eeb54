// Stand-in for the NewbieGuide library (com.app.hubert.guide; not on Maven Central): entry point of the
// guide builder. Guides are shown as an overlay view over the activity's decor view.
package com.app.hubert.guide;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
