package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.databinding.FragmentPersonalInformationBinding
import com.fenlatec.yuemiao.databinding.FragmentSettingBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.PersonalInformationFragment
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragment
import com.fenlatec.yuemiao.ui.fragment.MyFamilyFragment
import com.fenlatec.yuemiao.ui.fragment.SettingFragment
import com.fenlatec.yuemiao.ui.fragment.CancellationFragment
import com.fenlatec.yuemiao.databinding.FragmentCancellationBinding
import com.fenlatec.yuemiao.ui.fragment.setting.privacymanager.AdManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The current screen of HomeActivity's navigation host once it is a [T] and resumed. */
inline fun <reified T : Fragment> HomeActivity.screen(): T = waitFor {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        .let { it as? T }?.takeIf { it.isResumed && it.view != null }
}

fun HomeActivity.screenOrNull(): Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/** HomeActivity of a logged-in user, opened at the nav destination [dest]. */
fun HomeActivity.open(dest: Int, args: android.os.Bundle? = null) = apply { findNavController(R.id.nav_host_fragment).navigate(dest, args) }

fun homeOf(backend: Backend): HomeActivity {
    returningUser(backend.server)
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
}

/** The rows of a list, laid out on a screen-sized area (the app's home bar gives its host no height under Robolectric). */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 4000)
    return children.toList()
}
fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()

/** The semantics nodes a Compose screen shows (its ComposeView's root). */
fun View.composeNodes(): List<SemanticsNode> = waitFor {
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    ((this as ViewGroup).getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all()?.takeIf { it.size > 1 }
}
fun SemanticsNode.text(): String = (config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString() + children.joinToString("") { it.text() })
/** Taps the clickable node showing [text]. */
fun View.tap(text: String) = composeNodes().first { SemanticsActions.OnClick in it.config && it.text() == text }.tap()
/** Taps the node, as a finger on it does. */
fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyCentreTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private fun calls(path: String) = backend.server.callsTo(path)

    @Before fun loggedIn() { home = homeOf(backend) }

    @Test fun myCentreShowsTheUserAndItsSettingsLogOut() {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem
        val mine = home.screen<MyCenterFragment>()
        waitUntil { shown("小王") }
        mine.requireView().findViewById<View>(R.id.imageView9).performClick()
        val settings = FragmentSettingBinding.bind(home.screen<SettingFragment>().requireView())
        settings.button2.performClick()
        click("退出")
        waitUntil { home.isFinishing }
        assertEquals("0000", calls("/passport/v1/app/login/logout.do").single().code)
        assertNull(App.user)
    }

    private val rowButtons = setOf("编辑", "设为默认", "删除")   // each family row's buttons

    private fun family(): MyFamilyFragment = home.open(R.id.myFamilyFragment).screen<MyFamilyFragment>().also { f ->
        waitUntil { f.binding.skeletonList.getRecyclerView().rows().map { it.texts().first { t -> t !in rowButtons } } == listOf("王小明", "王乐乐") }
    }

    @Test fun theFamilyListShowsTheUsersMembersDefaultFirst() {
        assertEquals(listOf("王小明", "本人/男", "1990-05-12"), family().binding.skeletonList.getRecyclerView().rows().first().texts().filter { it.isNotEmpty() && it !in rowButtons })
    }

    @Test fun aNewNicknameIsSavedAndATooLongOneIsRefusedByTheApp() {
        val info = FragmentPersonalInformationBinding.bind(home.open(R.id.personalInformationFragment).screen<PersonalInformationFragment>().requireView())
        waitUntil { info.nameEdit.text.toString() == "小王" }
        info.nameEdit.setText("一二三四五六七八九十")
        info.saveButton.performClick()
        waitUntil { toast() == "输入的昵称超出最长限制" }
        info.nameEdit.setText("大王")
        info.saveButton.performClick()
        waitUntil { toast() == "保存成功" }
        assertEquals("大王", backend.server.store.users.single { it.mobile == "13800000001" }.nickName)
        assertEquals(1, calls("/passport/user/app/updateNickIcon.do").size)
    }

    @Test fun theAdPersonalisationSwitchIsTurnedOffOnTheServer() {
        val screen = home.open(R.id.adManagerFragment).screen<AdManagerFragment>().requireView()
        val switch = { screen.composeNodes().single { SemanticsProperties.ToggleableState in it.config } }
        waitUntil { calls("/advertisement/v2/adConfig/getPersonAdIsOpen.do").isNotEmpty() && runCatching { switch() }.isSuccess }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        switch().tap()
        waitUntil { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertEquals("0", calls("/advertisement/v2/adConfig/updatePersonAdIsOpen.do").single().params["isOpen"])
        assertEquals(false, backend.server.store.users.single { it.mobile == "13800000001" }.personAd)
    }

    @Test fun cancellingTheAccountRecordsTheConsentAndPassesTheCheckWithoutOpenBookings() {
        val notice = FragmentCancellationBinding.bind(home.open(R.id.cancellationFragment).screen<CancellationFragment>().requireView())
        notice.confirmButton.performClick()
        waitUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.cancellationFourFragment }
        assertEquals("0000", calls("/passport/user/cancellation/check.do").single().code)
        assertEquals(1, calls("/base/authProtocol/authProtocolLogUserRecord.do").size)
    }
}
