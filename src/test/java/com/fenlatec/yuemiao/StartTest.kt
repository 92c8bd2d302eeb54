/*
 * Tests the start path from WelcomeActivity: the first-run privacy dialog, the start of a
 * returning user with and without a reachable server, and the guide shown to a user who accepted
 * privacy before. Each test sets up the backend rule's server as it needs, builds WelcomeActivity,
 * and then waits for a showing dialog or the next started intent. It checks the target activity's
 * class name, the stored isAllowPrivacy flag and the calls the server recorded. The looper is
 * paused, so each check waits for its result through waitFor rather than reading it at once.
 */
package com.fenlatec.yuemiao

import android.Manifest
import android.view.View
import android.widget.TextView
import com.fenlatec.yuemiao.ui.activity.GuideActivity
import androidx.test.core.app.ApplicationProvider
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** The start job: WelcomeActivity → privacy dialog on the first run → Login, or Home when logged in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own Backend and its
     * server's recorded calls and store.
     */
    @get:Rule val backend = Backend()
    /**
     * Read again on each access: the application context cast to App, whose shadow takes the
     * permission and records activities started from it.
     */
    private val app: App get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test and grants POST_NOTIFICATIONS on the shadow application, as a user
     * allowing notifications would.
     */
    @Before fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * takeIf drops a latest dialog that is no longer showing, so only a dialog on screen is
     * returned to the caller.
     */
    private fun privacyDialog() = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    @Test fun firstRunShowsThePrivacyDialogAndAcceptingLeadsToLogin() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        privacyDialog().findViewById<View>(R.id.confirmButton_2).performClick()
        // Accepting starts Login from the application, not from the welcome activity, so the
        // application's shadow is the one read here.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Accepting stores isAllowPrivacy as true, and the server sees exactly one first-activate
        // check.
        assertTrue(App.storage.getBoolean("isAllowPrivacy", false))
        assertEquals(1, backend.server.callsTo("/external-usual/advertisement/first-activate-check.do").size)
    }

    @Test fun decliningThePrivacyDialogClosesTheAppAndAsksAgainNextTime() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The cancel button declines: the welcome activity finishes, the flag stays unset so the
        // dialog comes again, and no activity is started.
        privacyDialog().findViewById<View>(R.id.cancel).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(App.storage.getBoolean("isAllowPrivacy", false))
        assertNull(shadowOf(app).nextStartedActivity)
    }


    @Test fun aLoggedInStartGoesHomeWithItsFiveTabsAndTheHomeFeed() {
        returningUser(backend.server)
        backend.server.store.startAds.clear()   // no start ad: the splash falls back to home
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // takeIf skips started intents that name no component, so the wait ends only on an intent
        // naming an activity class.
        val next = waitFor { shadowOf(welcome).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // Home is built from the very intent the welcome screen started, so any extras it carries
        // reach HomeActivity.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        // Titles are trimmed before comparing, and their order is the bottom menu's item order.
        assertEquals(listOf("首页", "门诊", "社区", "科普", "我的"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString().trim() })
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host's primary navigation fragment is the destination on screen; HomeFragment
        // must be the first one.
        assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment } is HomeFragment)
    }

    @Test fun aLoggedInStartGoesHomeWhenTheServerCannotBeReached() {
        returningUser(backend.server)
        // The server is stopped before the welcome screen is built, so every request of the start
        // fails.
        backend.server.stop()
        val crashes = mutableListOf<Throwable>()   // on a phone an uncaught exception ends the app
        // Exceptions uncaught on this thread land in crashes instead of ending the test run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            val next = waitFor { shadowOf(welcome).nextStartedActivity?.takeIf { it.component != null } }
            // Both sides are compared as lists, so any recorded crash makes the actual list longer
            // and shows up in the failure message.
            assertEquals(listOf(HomeActivity::class.java.name), listOf(next.component?.className) + crashes)
        } finally {
            // Resetting to null in finally keeps the handler from reaching later tests, even when
            // the assertion fails.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }

    @Test fun aNewVersionShowsTheGuideWhoseSkipLabelLeadsToLogin() {
        // With privacy accepted, the welcome screen goes straight to the guide without showing the
        // dialog.
        App.storage.edit().putBoolean("isAllowPrivacy", true).apply()   // privacy accepted before, this version's guide not passed
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val guide = Robolectric.buildActivity(GuideActivity::class.java, waitFor { shadowOf(welcome).nextStartedActivity }).setup().get()
        // tv_time carries the skip label; it must be shown and read 跳过 before the tap.
        val skip = guide.findViewById<TextView>(R.id.tv_time)
        assertTrue(skip.isShown)
        assertEquals("跳过", skip.text.toString())
        skip.performClick()
        assertEquals(LoginActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }
}
