/*
 * Two Robolectric tests, run with a paused looper against the Backend rule's server, check that
 * both ways into the health-bean centre open ServerConfig.welfareUrl. The first seeds a bean
 * ledger, switches to the centre tab, waits for the balance and follows the exchange button into
 * the web fragment. The second sets App flags before building HomeActivity and expects a
 * WebViewActivity to start with that url. Shared App state is reset after each test.
 */
package com.fenlatec.yuemiao

import app.config.ServerConfig
import com.fenlatec.yuemiao.databinding.CenterMyBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.WebViewActivity
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import server.area.BeansArea

/** The health-bean centre and the welfare popup that leads there: both open the welfare web page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HealthBeanTest {
    @get:Rule val backend = Backend()
    /**
     * loginFromTab is global App state that the second test sets to 4; resetting it to -1 stops it
     * leaking into later tests in the same process.
     */
    @After fun noGuideLoginLeft() { App.loginFromTab = -1 }

    @Test fun myCentreShowsTheUsableBeansAndItsExchangeButtonOpensTheBeanCentrePage() {
        val home = homeOf(backend)
        // Gives user 10001 one ledger entry of 120 beans, which is the number the centre is
        // expected to show before "豆可用".
        backend.server.store.area { BeansArea.BeansState(server.Seed.load("seed-beans.json")) }.ledger[10001L] =
            mutableListOf(BeansArea.Entry(1, 120, System.currentTimeMillis()))
        // Selecting this menu item brings up MyCenterFragment, whose view is bound on the next
        // line.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem
        val mine = CenterMyBinding.bind(home.screen<MyCenterFragment>().requireView())
        waitUntil { mine.textView2.text.toString().let { it.startsWith("120") && it.endsWith("豆可用") } }   // getHealthBeansPersonal.do
        mine.textView1.performClick()   // 去兑换
        waitUntil {   // a host outside the settings' own ones is confirmed first (允许)
            // This runs on every poll and clicks "允许" only when it is shown, so the wait ends
            // whether or not the confirmation appears.
            shownViews().firstOrNull { (it as? android.widget.TextView)?.text == "允许" }?.performClick()
            home.navController.currentDestination?.id == R.id.webFragment
        }
        assertEquals(ServerConfig.welfareUrl, home.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test fun aReturningUserWhoLoggedInFromTheNewUserGuideIsOfferedTheBeanCentreInstead() {
        returningUser(backend.server)
        App.loginFromTab = 4   // what the clinic list's new-user guide sets before it opens login (NewUserGuideLoginAction)
        App.showOldUserPopup = true
        // The activity is built only after the flags are set, so its setup already sees them.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { shown("该福利仅新用户可领取哦～！健康豆中心还超多福利待领取，限时限量，先到先得~") }
        click("免费领取")
        // Here the page opens as a separate activity, whereas the first test sees it as a
        // navigation destination in the home.
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to ServerConfig.welfareUrl, page.component!!.className to page.getStringExtra("url"))
    }
}
