package com.fenlatec.yuemiao

import org.junit.rules.ExternalResource
import server.BackendServer

/** Starts the backend stand-in on 127.0.0.1 and points the app's API base URL setting at it. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start()
        System.setProperty("yuemiao.api.url", server.url)
        // utilcodex keeps the app and its activity list in statics that outlive a test's app
        com.blankj.utilcode.util.Utils.init(androidx.test.core.app.ApplicationProvider.getApplicationContext())
    }

    override fun after() {
        server.stop()
        System.clearProperty("yuemiao.api.url")
    }
}
