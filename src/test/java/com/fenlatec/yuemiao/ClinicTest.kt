/*
 * Drives the logged-in HomeActivity under Robolectric against the rule's backend and checks the
 * clinic screens from list to clinic page. Each test gets a freshly built activity from the
 * @Before step. It reaches its screen through clinicTab or openClinic, then asserts both on views
 * and on what backend.server recorded, either through callsTo or in its store. Under the paused
 * looper, posted work runs only when the looper is advanced, so results that arrive later are
 * checked inside waitUntil or waitFor rather than right after a click.
 */
package com.fenlatec.yuemiao

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.databinding.FragmentDepartmentListBinding
import com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment
import com.fenlatec.yuemiao.ui.fragment.FilterChoosePopupView
import com.fenlatec.yuemiao.ui.fragment.CityZoneChoosePopupView
import com.fenlatec.yuemiao.ui.fragment.DepartmentListFragment
import com.fenlatec.yuemiao.ui.fragment.MapFragment
import com.fenlatec.yuemiao.ui.fragment.MyCollectionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.fenlatec.yuemiao.databinding.FragmentMapBinding
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment
import com.fenlatec.yuemiao.ui.fragment.department.DepartmentVaccinesFragment
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Clinics: the clinic tab's list and filters, a clinic's home page, favourites, map and phone. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
class ClinicTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own rule and server;
     * the server's recorded calls and store are what the assertions read back.
     */
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    /**
     * A getter, so every read goes to the current store; its favourites map is keyed by user id,
     * 10001 being the returning user these tests log in.
     */
    private val clinics get() = backend.server.store.area { server.area.ClinicArea.ClinicState(null) }

    /**
     * The order matters: the cache is cleared and the user set up before setup() builds the
     * activity, so the home starts logged in and the clinic tab cannot reuse a view from an
     * earlier test.
     */
    @Before fun loggedInHome() {
        com.blankj.utilcode.util.CacheMemoryUtils.getInstance().clear()   // the clinic tab keeps its view there for the process
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun clinicTab(): DepartmentListFragment {
        // Setting selectedItemId navigates as a tap would; borrowedForm is the item whose screen
        // comes up here as a DepartmentListFragment.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.borrowedForm
        return home.screen()
    }

    private fun openClinic(name: String): DepartmentIndexFragment {
        clinicTab()
        listRow(name).performClick()
        // Waits until the page title equals the clinic name, so callers that read the binding
        // straight away do not race the page's load.
        return home.screen<DepartmentIndexFragment>().also { f -> waitUntil { f.binding.textView58.text.toString() == name } }
    }

    @Test fun theClinicTabListsTheCitysOpenClinicsAndFiltersPrivateOnes() {
        val list = FragmentDepartmentListBinding.bind(clinicTab().requireView())
        // Each listRow call must find its clinic, so all three rows of the city have to be
        // present.
        for (name in listOf("锦江区社区卫生服务中心", "青羊区妇幼保健院", "武侯区康宁门诊部")) listRow(name)
        assertFalse(shown("涪城区疾控接种门诊"))   // another city
        assertTrue(shown("优选门诊") || shown("青羊区妇幼保健院"))
        list.conBkgTwo.performClick()
        val pop = waitFor { shownViews().firstOrNull { it is FilterChoosePopupView } }
        pop.findViewById<View>(R.id.tv_type_people).performClick()
        pop.findViewById<View>(R.id.tv_filter_sure).performClick()
        waitUntil { !shown("锦江区社区卫生服务中心") && shown("武侯区康宁门诊部") }
        // The filter asks the server again rather than hiding rows locally, and the last
        // nearbyDepartment call must carry isPublic "0"; the count label then reports one active
        // filter.
        assertEquals("0", backend.server.callsTo("/department/department/nearbyDepartment.do").last().params["isPublic"])
        assertEquals("筛选(1)", list.tvCvdpTwo.text.toString())
    }

    @Test fun theDistrictLabelNarrowsTheListToTheDistrictChosen() {
        val list = FragmentDepartmentListBinding.bind(clinicTab().requireView())
        listRow("锦江区社区卫生服务中心")
        // Runs twice, 武侯区 then 锦江区, so the second pass proves the label switches from one chosen
        // district to another and not only away from the initial one.
        for ((district, clinic, other) in listOf(Triple("武侯区", "武侯区康宁门诊部", "锦江区社区卫生服务中心"), Triple("锦江区", "锦江区社区卫生服务中心", "武侯区康宁门诊部"))) {
            list.conBkgZero.performClick()   // the district label
            val grid = waitFor { shownViews().firstOrNull { it is CityZoneChoosePopupView } as CityZoneChoosePopupView? }.recyclerView
            // Waits for the grid row whose texts contain the district, since the rows may fill in
            // after the popup appears.
            waitFor { grid.rows().firstOrNull { district in it.texts() } }.performClick()
            waitUntil { list.tvCvdpZero.text.toString() == district && shown(clinic) && !shown(other) }
        }
    }

    /** The list sits in its pull-to-refresh box, so a finger's pull-down asks the server for the first page again. */
    @Test fun pullingTheClinicListDownByFingerReloadsItsFirstPage() {
        waitFor { shownViews().firstOrNull { it.id == R.id.dismiss } }.fingerTap()   // the home's image popup
        // The popup must be gone before the pull, or the gesture would land on the overlay instead
        // of the list.
        waitUntil { shownViews().none { it.id == R.id.dismiss } }
        val list = FragmentDepartmentListBinding.bind(clinicTab().requireView())
        listRow("锦江区社区卫生服务中心")
        val nearby = { backend.server.callsTo("/department/department/nearbyDepartment.do") }
        val asked = nearby().size
        // fingerPull drags the list the way a touch would, so it is the refresh box's own gesture
        // handling that has to start the reload.
        list.recyclerview.fingerPull()
        waitUntil { nearby().size == asked + 1 }
        // Exactly one new request must follow the pull, and offset "0" shows that it asks for the
        // first page again.
        assertEquals("0", nearby().last().params["offset"])
    }

    @Test fun aClinicsHomePageShowsItsAddressAndOpensTheDialerAndTheMap() {
        val page = openClinic("锦江区社区卫生服务中心")
        assertEquals("成都市锦江区东大街100号", page.binding.thirdLabel.text.toString())
        page.binding.leftIcon.performClick()
        // nextStartedActivity returns the latest intent the shadow recorded; a dial intent keeps
        // the number in its tel URI's scheme-specific part, which is trimmed before comparing.
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("028-80000001", dial.data!!.schemeSpecificPart.trim())
        page.binding.textViewMap.performClick()
        click("允许")   // the map is a third party's page
        val map = home.screen<MapFragment>()
        // The map URL carries the clinic's coordinates and title, and the next assertion requires
        // the WebView to have loaded exactly that URL.
        assertTrue(map.arguments!!.getString("url")!!.contains("coord:30.598,104.117;title:锦江区社区卫生服务中心"))
        assertEquals(map.arguments!!.getString("url"), shadowOf(FragmentMapBinding.bind(map.requireView()).webView.view).lastLoadedUrl)
    }

    @Test fun aClosedClinicShowsOfflineAndAnUnknownOneTheServersMessage() {
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Navigation has nowhere to start from until the host has set its graph, so the test waits
        // for a current destination first.
        waitUntil { nav.currentDestination != null }
        // Navigating with a code argument reaches the page without a list row, so codes for
        // clinics that are not listed can be tried.
        nav.navigate(R.id.departmentIndexFragment, Bundle().apply { putString("code", "1101010001") })
        waitUntil { shown("该门诊已下线") }
        // The favourite button is hidden on an offline clinic.
        assertFalse(home.screen<DepartmentIndexFragment>().binding.collect.isShown)
        nav.navigate(R.id.departmentIndexFragment, Bundle().apply { putString("code", "0000000000") })
        waitUntil { toast() == "门诊不存在" }
    }

    @Test fun aFavouriteClinicShowsInMyFavouritesAndIsRemovedThere() {
        val page = openClinic("武侯区康宁门诊部")
        waitUntil { page.department.isLove == "N" }   // the page's own favourite check has answered
        page.binding.collect.performClick()
        waitUntil { page.binding.collect.isSelected }
        // The store, not only the selected button, must now hold this clinic's code under user
        // 10001, which shows the server saved the favourite.
        assertEquals(listOf("5101070001"), clinics.favourites[10001L])
        page.findNavController().navigate(R.id.action_global_myCollectionFragment)
        home.screen<MyCollectionFragment>()
        val r = listRow("武侯区康宁门诊部")
        // tvClick is the row's remove action; afterwards the user's favourites list is empty
        // rather than absent.
        r.findViewById<View>(R.id.tvClick).performClick()
        waitUntil { toast() == "取消收藏成功" }
        assertEquals(emptyList<String>(), clinics.favourites[10001L])
    }

    /** The clinic page's recommended vaccine (Compose): 添加想打 marks that clinic vaccine, 去预约 opens its detail page, which knows the mark. */
    @Test fun aClinicsVaccineIsWantedThereAndOpensItsDetailPage() {
        openClinic("锦江区社区卫生服务中心")
        composeTap("添加想打")
        waitUntil { "已想打" in composeTexts() }
        // The want is stored with subject "dv:1001", the same id 1001 that the detail page
        // receives next.
        assertEquals(listOf("dv:1001"), backend.server.store.area { server.area.VaccineArea.VaccineState(null) }.wants.map { it.subject })
        composeTap("去预约")
        assertEquals(1001L, home.screen<VaccineDetailFragment>().requireArguments().getLong("id"))
        // The detail page loads its own state and must still show the mark made on the clinic
        // page.
        waitUntil { shown("已想打") }
    }

    @Test fun aClinicIsSharedFromItsPageAndWithoutWeChatTheSheetSaysSo() {
        val page = openClinic("武侯区康宁门诊部")
        page.binding.share.performClick()
        waitUntil { shown("分享到") }
        click("微信好友")
        // Both conditions must hold in one check: the toast appeared and the share sheet closed
        // after the tap.
        waitUntil { ShadowToast.showedToast("请先安装微信App") && !shown("分享到") }
    }

    @Test fun aClinicsVaccinesAreListedByCatalogueAndOpenTheirDetail() {
        openClinic("锦江区社区卫生服务中心")
        composeTap("更多疫苗")
        home.screen<DepartmentVaccinesFragment>()
        waitUntil { composeTexts().containsAll(listOf("乙肝疫苗", "流感疫苗(四价)", "带状疱疹疫苗")) }
        composeTap("流感疫苗")   // the catalogue tab
        waitUntil { "带状疱疹疫苗" !in composeTexts() && "流感疫苗(四价)" in composeTexts() }
        // Switching the catalogue tab fetches again with catalogId "12", and the list narrows to
        // that catalogue.
        assertEquals("12", backend.server.callsTo("/base/department/vaccines.do").last().params["catalogId"])
        composeTap("流感疫苗(四价)")
        // Tapping a vaccine row hands its id 1001 to the detail page.
        assertEquals(1001L, home.screen<VaccineDetailFragment>().requireArguments().getLong("id"))
    }
}
