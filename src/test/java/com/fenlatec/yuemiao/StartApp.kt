package com.fenlatec.yuemiao

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Starts the backend stand-in, launches WelcomeActivity from its launcher intent, lets it run, prints the
 * texts the screen shows (Compose ones too) and writes target/start.png. -Dstart.accept=true accepts the privacy dialog;
 * -Dstart.login=true starts as the seeded user 13800000001, logged in before.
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
        // frames come as the clock moves, as a display's vsync does: the system splash cancels every draw while the welcome
        // screen waits, and an unpaused Choreographer would draw the next frame at once, without end
        ShadowChoreographer.setPaused(true)
        // -Dstart.login=true: the seeded user has accepted the privacy terms and logged in by SMS code before (the app's own login)
        if (System.getProperty("start.login") == "true") returningUser(backend.server)
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        var activity: Activity = controller.get()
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
            val next = nextStarted(activity) ?: break
            println("started: ${next.component?.className}")
            val last = controller
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            if (activity.isFinishing) last.pause().stop().destroy()   // the app finished it: its window goes
            activity = controller.get()
            run(4)
        }
        show(activity)
    }

    /** The next activity [activity] or the app starts within 8 s (of the wall clock too: a start ad counts down 5 s by it). */
    private fun nextStarted(activity: Activity): Intent? {
        repeat(80) {
            generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }
                .firstOrNull { it.component != null }?.let { return it }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100)
        }
        return null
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
        composeTexts().forEach { println("  compose: $it") }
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
