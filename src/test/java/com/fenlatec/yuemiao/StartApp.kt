package com.fenlatec.yuemiao

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlatec.yuemiao.ui.activity.WelcomeActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Starts the backend stand-in, launches WelcomeActivity from its launcher intent, lets it run, prints the
 * texts the screen shows and writes target/start.png. -Dstart.accept=true accepts the privacy dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    @get:Rule val backend = Backend()

    @Test
    fun start() {
        // the user allows notifications when the system asks
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        run(4)
        if (System.getProperty("start.accept") == "true") {
            val dialog = ShadowDialog.getLatestDialog()
            val agree = dialog?.findViewById<View>(R.id.confirmButton_2)
            println("privacy dialog: ${dialog != null}, pressing its agree button: ${agree != null}")
            agree?.performClick()
            run(4)
        }
        // follow the activities the app started
        for (i in 0 until 3) {
            val app = shadowOf(activity.application)
            val next = generateSequence { shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity }
                .firstOrNull { it.component != null } ?: break
            println("started: ${next.component?.className}")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            run(4)
        }
        show(activity)
    }

    private fun run(seconds: Long) {
        repeat((seconds * 10).toInt()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    private fun texts(v: View): List<Pair<View, String>> = when {
        !v.isShown -> emptyList()
        v is TextView && v.text.isNotBlank() -> listOf(v to v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: ${it.second}") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { d -> texts(d).forEach { println("  dialog: ${it.second}") } }
        val w = root.width.coerceAtLeast(1); val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png (${w}x$h)")
    }
}
