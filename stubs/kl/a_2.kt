// Stands in for the shortened name (from a shrunk build) of Sensors Analytics' SensorsDataAutoTrackHelper fragment hooks:
// b = onFragmentViewCreated, c = trackFragmentPause, d = trackFragmentResume, e = trackFragmentSetUserVisibleHint,
// f = trackOnHiddenChanged; each hands on to the (stand-in) helper.
package kl

import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object a_2 {
    @JvmStatic fun b(fragment: Any, view: View?, savedInstanceState: Bundle?) =
        SensorsDataAutoTrackHelper.onFragmentViewCreated(fragment, view, savedInstanceState)
    @JvmStatic fun c(fragment: Any) = SensorsDataAutoTrackHelper.trackFragmentPause(fragment)
    @JvmStatic fun d(fragment: Any) = SensorsDataAutoTrackHelper.trackFragmentResume(fragment)
    @JvmStatic fun e(fragment: Any, isVisibleToUser: Boolean) =
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun f(fragment: Any, hidden: Boolean) = SensorsDataAutoTrackHelper.trackOnHiddenChanged(fragment, hidden)
}
