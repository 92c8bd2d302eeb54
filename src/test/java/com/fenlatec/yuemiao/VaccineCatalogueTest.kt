package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.databinding.CatalogHeaderBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.ChildIndexFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineAllFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineListFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineProductListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import server.area.VaccineArea

/** The vaccine catalogue: all vaccines, a category's custom groups and makers, a maker's clinic products, the want mark, the child zone. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
class VaccineCatalogueTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before fun loggedInHome() {
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { nav.currentDestination != null }
    }

    /** The list of the category page the pager shows. */
    private fun page(list: VaccineListFragment) = waitFor { list.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }

    /** A tap on [text]: it reaches the nearest view that listens for clicks. */
    private fun tap(text: String) = waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }
        .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

    @Test fun allVaccinesLeadToACategorysMakersAndTheirClinics() {
        nav.navigate(R.id.action_homefragment_to_vaccineAllFragment)
        home.clinicScreen<VaccineAllFragment>()
        listRow("HPV疫苗").performClick()
        val vl = home.clinicScreen<VaccineListFragment>()
        waitFor { page(vl).takeIf { it.adapter!!.itemCount > 1 } }.scrollToPosition(1)   // below the category's header
        tap("九价HPV疫苗")
        tap("生产厂家 | 默沙东")
        home.clinicScreen<VaccineProductListFragment>()
        waitUntil { shown("默沙东") && backend.server.callsTo("/department/department/getDepartments.do").isNotEmpty() }
        assertEquals("2101", backend.server.callsTo("/department/department/getDepartments.do").last().params["customId"])
        assertEquals("901", backend.server.callsTo("/department/department/getDepartments.do").last().params["factoryId"])
    }

    /** The category header's want card (its label [text] sits on it). */
    private fun wantCard(text: String) = CatalogHeaderBinding.bind(waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }.parent as View).bodyLayout

    @Test fun aCategoryIsMarkedAsWantedOnceAndUnmarked() {
        nav.navigate(R.id.action_homefragment_to_vaccineAllFragment)
        listRow("HPV疫苗").performClick()
        page(home.clinicScreen<VaccineListFragment>())
        wantCard("想打").performClick()
        waitUntil { toast() == "添加成功，可在“个人中心-想打”中查看" }
        waitUntil { shown("已想打") }
        assertEquals(listOf("c:1"), backend.server.store.area { VaccineArea.VaccineState(null) }.wants.map { it.subject })
        wantCard("已想打").performClick()
        waitUntil { toast() == "取消成功" && shown("想打") }
        assertEquals(emptyList<Any>(), backend.server.store.area { VaccineArea.VaccineState(null) }.wants)
    }

    @Test fun theChildZoneShowsTheCitysAgeGroupsAndAGroupsVaccinesLeadToTheirClinics() {
        nav.navigate(R.id.action_global_childIndexFragment)
        home.clinicScreen<ChildIndexFragment>()
        waitUntil { "乙肝疫苗(第1剂)" in semNodes().map { it.nodeText() } }
        assertTrue("EV71" in semNodes().map { it.nodeText() })   // a Chengdu group
        composeTap("8月龄")
        composeTap("麻腮风疫苗(第1剂)")
        home.clinicScreen<VaccineProductListFragment>()
        assertEquals("31", waitFor { backend.server.callsTo("/department/department/getChildrenDepartments.do").lastOrNull() }.params["childCataLogId"])
    }
}

private fun semNodes(): List<SemanticsNode> = shownViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
private fun SemanticsNode.nodeText(): String = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString("") { it.text } + children.joinToString("") { it.nodeText() }
/** A tap on the Compose element showing [text]. */
private fun composeTap(text: String) = waitFor { semNodes().firstOrNull { SemanticsActions.OnClick in it.config && it.nodeText() == text } }.config[SemanticsActions.OnClick].action!!.invoke()
