/*
 * Reports the product-details pop-no event when the subscribe notice dialog invokes it, and does
 * nothing else.
 */
package com.fenlatec.yuemiao.ui.fragment

import util.reportEvent
import app.ui.fragment.SubscribeNoticeDialog
import com.fenlatec.yuemiao.network.bean.Event

object PopNoCountTracker : Function1<SubscribeNoticeDialog, Unit> {
    override fun invoke(dialog: SubscribeNoticeDialog) {
        dialog.reportEvent(Event.product_details_pop_no_count)
    }
}
