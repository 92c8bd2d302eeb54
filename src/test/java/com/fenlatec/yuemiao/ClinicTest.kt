package com.fenlatec.yuemiao

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.databinding.FragmentDepartmentListBinding
import com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment
import com.fenlatec.yuemiao.ui.fragment.FilterChoosePopupView
import com.fenlatec.yuemiao.ui.fragment.DepartmentListFragment
import com.fenlatec.yuemiao.ui.fragment.MapFragment
import com.fenlatec.yuemiao.ui.fragment.MyCollectionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The screen shown by HomeActivity's nav host once [T] is the resumed destination. */
inline fun <reified T : Fragment> HomeActivity.clinicScreen(): T = waitFor {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.isResumed && it.view != null }
}

/** The list row (a RecyclerView child) that shows [text]. */
fun listRow(text: String): View = try { waitFor {
    shownViews().filter { (it as? TextView)?.text?.toString() == text }.firstNotNullOfOrNull { t ->
        generateSequence(t) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
    }
} } catch (e: AssertionError) { throw AssertionError("no row $text in " + shownViews().mapNotNull { (it as? TextView)?.text }) }

/** Clinics: the clinic tab's list and filters, a clinic's home page, favourites, map and phone. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
class ClinicTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private val clinics get() = backend.server.store.area { server.area.ClinicArea.ClinicState(null) }

    @Before fun loggedInHome() {
        com.blankj.utilcode.util.CacheMemoryUtils.getInstance().clear()   // the clinic tab keeps its view there for the process
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun clinicTab(): DepartmentListFragment {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.borrowedForm
        return home.clinicScreen()
    }

    private fun openClinic(name: String): DepartmentIndexFragment {
        clinicTab()
        listRow(name).performClick()
        return home.clinicScreen<DepartmentIndexFragment>().also { f -> waitUntil { f.binding.textView58.text.toString() == name } }
    }

    @Test fun theClinicTabListsTheCitysOpenClinicsAndFiltersPrivateOnes() {
        val list = FragmentDepartmentListBinding.bind(clinicTab().requireView())
        for (name in listOf("锦江区社区卫生服务中心", "青羊区妇幼保健院", "武侯区康宁门诊部")) listRow(name)
        assertFalse(shown("涪城区疾控接种门诊"))   // another city
        assertTrue(shown("优选门诊") || shown("青羊区妇幼保健院"))
        list.conBkgTwo.performClick()
        val pop = waitFor { shownViews().firstOrNull { it is FilterChoosePopupView } }
        pop.findViewById<View>(R.id.tv_type_people).performClick()
        pop.findViewById<View>(R.id.tv_filter_sure).performClick()
        waitUntil { !shown("锦江区社区卫生服务中心") && shown("武侯区康宁门诊部") }
        assertEquals("0", backend.server.callsTo("/department/department/nearbyDepartment.do").last().params["isPublic"])
        assertEquals("筛选(1)", list.tvCvdpTwo.text.toString())
    }

    @Test fun aClinicsHomePageShowsItsAddressAndOpensTheDialerAndTheMap() {
        val page = openClinic("锦江区社区卫生服务中心")
        assertEquals("成都市锦江区东大街100号", page.binding.thirdLabel.text.toString())
        page.binding.leftIcon.performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("028-80000001", dial.data!!.schemeSpecificPart.trim())
        page.binding.textViewMap.performClick()
        click("允许")   // the map is a third party's page
        val map = home.clinicScreen<MapFragment>()
        assertTrue(map.arguments!!.getString("url")!!.contains("coord:30.598,104.117;title:锦江区社区卫生服务中心"))
    }

    @Test fun aClosedClinicShowsOfflineAndAnUnknownOneTheServersMessage() {
        val nav = home.findNavController(R.id.nav_host_fragment)
        waitUntil { nav.currentDestination != null }
        nav.navigate(R.id.departmentIndexFragment, Bundle().apply { putString("code", "1101010001") })
        waitUntil { shown("该门诊已下线") }
        assertFalse(home.clinicScreen<DepartmentIndexFragment>().binding.collect.isShown)
        nav.navigate(R.id.departmentIndexFragment, Bundle().apply { putString("code", "0000000000") })
        waitUntil { toast() == "门诊不存在" }
    }

    @Test fun aFavouriteClinicShowsInMyFavouritesAndIsRemovedThere() {
        val page = openClinic("武侯区康宁门诊部")
        page.binding.collect.performClick()
        waitUntil { page.binding.collect.isSelected }
        assertEquals(listOf("5101070001"), clinics.favourites[10001L])
        page.findNavController().navigate(R.id.action_global_myCollectionFragment)
        home.clinicScreen<MyCollectionFragment>()
        val r = listRow("武侯区康宁门诊部")
        r.findViewById<View>(R.id.tvClick).performClick()
        waitUntil { toast() == "取消收藏成功" }
        assertEquals(emptyList<String>(), clinics.favourites[10001L])
    }
}
