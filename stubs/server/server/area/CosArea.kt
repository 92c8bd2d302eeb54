// Stand-in for the backend's COS upload credential (/base/cos/temp-credential.do: refund proofs, review
// and survey pictures): a temporary key for the user's own folder, valid 30 minutes, each answer a
// fresh key. The COS stand-in (stubs/com/tencent/cos) takes it.
package server.area

import server.Area
import server.Router
import server.obj

object CosArea : Area {
    /** Temporary keys handed out: tmpSecretId -> (user id, expiry in s). */
    class Keys { val issued = LinkedHashMap<String, Pair<Long, Long>>() }

    override fun register(r: Router) {
        r.get("/base/cos/temp-credential.do", login = true) { c ->
            val start = c.now / 1000
            val id = "tmp-" + c.store.newToken().take(16)
            c.store.area { Keys() }.issued[id] = c.me.id to start + 1800
            c.ok(obj("bucketName" to "base-image", "cosPath" to "base/${c.me.id}", "region" to "ap-chengdu", "startTime" to start,
                "expiredTime" to start + 1800, "sessionToken" to c.store.newToken(), "tmpSecretId" to id, "tmpSecretKey" to c.store.newToken()))
        }
    }
}
