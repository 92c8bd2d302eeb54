// Stands in for the shortened name (from a shrunk build) of Sensors Analytics' SensorsDataAutoTrackHelper:
// r = trackViewOnClick, handing on to the (stand-in) helper.
package hl

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object o_2 {
    @JvmStatic fun r(view: View?) = SensorsDataAutoTrackHelper.trackViewOnClick(view)
}
