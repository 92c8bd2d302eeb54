/*
 * A tap on a local service item records an exposure event for that item and its index; nothing
 * else happens.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.LocalServiceData
import tracking.ServiceTracker

object LocalServiceClickHandler : (LocalServiceData, index: Int) -> Unit {
    override fun invoke(item: LocalServiceData, index: Int) {
        val entryItem = createLocalServiceEntry(item, index)
        ServiceTracker.AnalyticsTracker.trackExpose(entryItem)
    }
}
