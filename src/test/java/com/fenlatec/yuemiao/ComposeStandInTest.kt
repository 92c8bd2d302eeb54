/*
 * Tests two composables from app.ui.fragment by composing them under a Robolectric compose rule
 * and checking what they draw. The recommend card is composed through the private wrapper at the
 * end of the file, which builds a t1.k_2 from the current composer and passes it in, with the
 * click lambda and a trailing 0. The tab test drives a TabRow whose indicator uses
 * customTabIndicatorOffset. It steps the test clock by hand so the indicator can be measured
 * before, during and after its slide.
 */
package com.fenlatec.yuemiao

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.ui.fragment.DepartmentVaccineRecommendCard
import app.ui.fragment.customTabIndicatorOffset
import app.ui.fragment.formatPrice
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Decompiled composables (app/ui/fragment/RegisterDetail.kt) composed for real through the Compose stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeStandInTest {
    @get:Rule val rule = createComposeRule()

    @Test fun recommendCardShowsTheProductAndItsClickReachesOnClick() {
        var clicks = 0
        val product = RecommendProductVo(depaVaccName = "九价HPV疫苗", price = 132900, city = "深圳")
        // The lambda increments a local counter so that the test can check, after the click, that
        // the card's click reached it exactly once.
        rule.setContent { Decompiled { c -> DepartmentVaccineRecommendCard(product, { clicks++ }, c, 0) } }
        rule.onNodeWithText("九价HPV疫苗").assertIsDisplayed()
        // The expected text comes from formatPrice(132900) rather than a literal, so this
        // assertion follows whatever format that function produces.
        rule.onNodeWithText(formatPrice(132900)).assertIsDisplayed()
        // The city label is clicked rather than the card root; the count must still reach 1, so a
        // click anywhere on this text has to reach onClick.
        rule.onNodeWithText("深圳").assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }

    // The indicator's animated offset is remembered state: on recomposition for the second tab it slides from where
    // it was (and would jump if the state were made anew).
    @Test fun tabIndicatorKeepsItsRememberedOffsetAcrossRecomposition() {
        var selected by mutableIntStateOf(0)
        // With auto-advance off, animations move only when advanceTimeBy is called, which lets the
        // indicator be sampled partway through its slide.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            // The indicator lambda reads selected, so changing it recomposes the indicator with
            // the new tab's position.
            TabRow(selectedTabIndex = selected, indicator = { positions ->
                val offset = f2.g_2.I.customTabIndicatorOffset(r1.e2_2(positions[selected]), 40f)
                Box(Modifier.then(offset).height(4.dp).testTag("indicator"))
            }) {
                // Each tab's onClick writes its own index into selected, the same state that
                // TabRow and the indicator read.
                for (i in 0..1) Tab(selected = i == selected, onClick = { selected = i }, text = { Text("tab $i") })
            }
        }
        // Reads the indicator's left edge in root coordinates using unclipped bounds, so the value
        // is its layout position even while it animates.
        fun left() = rule.onNodeWithTag("indicator").getUnclippedBoundsInRoot().left
        // The first 1000 ms let the initial placement under tab 0 settle, so start is a resting
        // position.
        rule.mainClock.advanceTimeBy(1000)
        val start = left()
        rule.onNodeWithText("tab 1").performClick()
        // After 100 ms of the slide, the indicator must lie strictly between its two resting
        // positions, not already at the end.
        rule.mainClock.advanceTimeBy(100)
        val midway = left()
        rule.mainClock.advanceTimeBy(1000)
        val end = left()
        assertTrue("indicator at $start, then $midway, then $end", start < midway && midway < end)
        // With two tabs sharing the root width W, their centres are W/4 and 3W/4, so the indicator
        // moves by W/2; for example, W = 400 gives a move of 200.
        assertEquals(rule.onRoot().getUnclippedBoundsInRoot().right / 2, end - start) // centred under each of two tabs
    }
}

/** Hands a decompiled composable the first shrink's composer it was written for. */
@Composable
private fun Decompiled(body: (t1.k_2) -> Unit) = body(t1.k_2(currentComposer))
