/*
 * Handles a tap on a home service item only by passing the item and its index to onHomeToolShow;
 * it does not navigate.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.HomeHeader2

object HomeServiceClickHandler : (HomeHeader2.HomeService, index: Int) -> Unit {
    override fun invoke(
        service: HomeHeader2.HomeService,
        index: Int
    ) {
        onHomeToolShow(service, index)
    }

}
