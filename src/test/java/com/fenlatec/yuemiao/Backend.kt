package com.fenlatec.yuemiao

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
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
        freshComposeFrames()
    }

    override fun after() {
        server.stop()
        System.clearProperty("yuemiao.api.url")
    }
}

/**
 * Compose keeps its main-thread dispatcher (and frame clock) in a static made with the Choreographer of the first
 * test; Robolectric gives each test a new one, so later tests would never get a frame. Points it at this test's.
 */
fun freshComposeFrames() {
    val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (o in listOf<Any>(d, d.frameClock)) o.javaClass.declaredFields.filter { it.type == Choreographer::class.java }
        .forEach { it.isAccessible = true; it.set(o, Choreographer.getInstance()) }
    d.javaClass.declaredFields.filter { it.name.startsWith("scheduled") }.forEach { it.isAccessible = true; it.setBoolean(d, false) }
}
