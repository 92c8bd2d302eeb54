// Stand-in for the backend's click-event log (/event-log/click-event/log.do, PageTracking and the
// screens' tracking actions) and location reports (/home/location/report.do): each kept with its user
// (none for guests) and time, for tests.
package server.area

import server.Area
import server.Router

object EventLogArea : Area {
    class Event(val userId: Long?, val time: Long, val body: Map<String, String>)
    class Events { val all = mutableListOf<Event>(); val locations = mutableListOf<Event>() }

    override fun register(r: Router) {
        r.post("/event-log/click-event/log.do") { c ->
            val body = c.req.params()
            if (body.isEmpty()) return@post c.fail("事件为空")
            val log = c.store.area { Events() }.all
            log += Event(c.user?.id, c.now, body)
            c.ok(log.size)
        }
        // LocationReportRequest {latitude, longitude, locationSource, regionCode}: true once kept.
        r.post("/home/location/report.do") { c ->
            val lat = c.req.str("latitude").toDoubleOrNull(); val lng = c.req.str("longitude").toDoubleOrNull()
            if (c.req.str("regionCode").isEmpty() && (lat == null || lng == null)) return@post c.fail("位置信息为空")
            if ((lat != null && lat !in -90.0..90.0) || (lng != null && lng !in -180.0..180.0)) return@post c.fail("位置信息错误")
            c.store.area { Events() }.locations += Event(c.user?.id, c.now, c.req.params())
            c.ok(true)
        }
    }
}
