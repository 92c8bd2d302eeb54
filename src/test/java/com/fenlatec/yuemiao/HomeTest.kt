/*
 * Drives a HomeActivity opened for a logged-in user under Robolectric with a paused main looper.
 * Because the looper is paused, the UI only moves while waitFor or waitUntil idle it, and each of
 * them fails after its timeout. Every test starts from the activity built in the @Before method
 * from the rule's backend. The tests then switch bottom tabs, trigger the app-wide login flow, or
 * walk from the mine tab into settings and log out.
 */
package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.databinding.FragmentSettingBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.DepartmentListFragment
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragment
import com.fenlatec.yuemiao.ui.fragment.community.CommunityHomeFragment
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.setting.SettingFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** HomeActivity of a logged-in user: its bottom tabs, and a screen's request to log in again. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity

    @Before fun loggedInHome() {
        home = homeOf(backend)
    }

    @Test fun eachBottomTabOpensItsScreen() {
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Ids are taken as they stand. Selecting an id must make the host's primary navigation
        // fragment an instance of the class paired with it.
        val screens = listOf(
            R.id.borrowedForm to DepartmentListFragment::class, R.id.dest_selected_circle_fragment to CommunityHomeFragment::class,
            R.id.reserveVaccine to WikiFragment::class, R.id.emptyMenuItem to MyCenterFragment::class, R.id.mineBaby to HomeFragment::class,
        )
        for ((tab, screen) in screens) {
            tabs.selectedItemId = tab
            // Selecting a tab only posts the navigation, so the looper has to run before the
            // primary fragment changes. A tab whose screen never appears fails after the 10-second
            // default.
            waitUntil { screen.isInstance(host.childFragmentManager.primaryNavigationFragment) }
        }
    }

    @Test fun aRequestToLogInAgainShowsTheLostLoginConfirmThatLeadsToLogin() {
        App.loginFlow.trigger(1)
        // The wait is on isShow rather than on the popup reference, so a popup that exists but
        // isn't shown yet doesn't pass.
        val confirm = waitFor { home.asConfirm.takeIf { it.isShow } }
        assertEquals("您当前的登录信息已经失效", confirm.findViewById<TextView>(R.id.tv_content).text.toString())
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        // Robolectric's nextStartedActivity removes the intent it returns. Intents without a
        // component are skipped until one names an activity.
        val next = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test fun loggingOutInSettingsReturnsToTheHomeScreen() {
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.emptyMenuItem
        // screen() waits until MyCenterFragment is resumed and has a view before imageView9 is
        // looked up in it.
        home.screen<MyCenterFragment>().requireView().findViewById<View>(R.id.imageView9).performClick()
        // bind() wraps the settings page's existing views, so button2 is the shown button.
        FragmentSettingBinding.bind(home.screen<SettingFragment>().requireView()).button2.performClick()
        // click waits for a visible TextView with exactly this text, the confirm shown after
        // button2.
        click("退出")
        // Only the wait matters here: it fails unless HomeFragment becomes the resumed screen
        // after logging out.
        home.screen<HomeFragment>()
        assertEquals(R.id.mineBaby, tabs.selectedItemId)
        assertEquals(null, App.user)
    }
}
