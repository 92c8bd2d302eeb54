/*
 * Records one analytics event, product_details_pop_no_count, attributed to the given register
 * notice dialog.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsTracker
import com.fenlatec.yuemiao.network.bean.Event

object PopNoCountReporter {
    fun reportNoCount(dialog: RegisterNoticeDialogFragment) {
        AnalyticsTracker.trackEvent(dialog, Event.product_details_pop_no_count)
    }
}
