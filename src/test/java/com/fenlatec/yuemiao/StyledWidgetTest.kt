package com.fenlatec.yuemiao

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.evrodor.common.widget.LottieButton
import com.evrodor.rating.widget.NumberRatingBar
import com.evrodor.rating.widget.StarRatingBar
import com.fenlatec.yuemiao.utils.HorizontalNestedScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A custom widget of the shared UI reads its styled attributes: the review stars' size, and whether they and the number boxes take taps;
 *  a Lottie button builds without its internal layout; the Compose star bars take drags as their caller enables them;
 *  the sideways nested scroll view scrolls its wide content on a drag. */
@RunWith(RobolectricTestRunner::class)
class StyledWidgetTest {
    @get:Rule val rule = createComposeRule()

    private fun stars(vararg attrs: Pair<Int, String>) = laidOut(attrs) { context, set -> StarRatingBar(context, set) }

    private fun <V : View> laidOut(attrs: Array<out Pair<Int, String>>, make: (Context, AttributeSet) -> V): V {
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        val bar = make(ApplicationProvider.getApplicationContext(), set)
        FrameLayout(bar.context).addView(bar)
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        return bar
    }

    private fun View.tap(x: Float): Boolean {
        val down = dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5f, 0))
        return down
    }

    @Test fun starsSizedByTheirAttributesTakeATapUnlessTheAttributesTurnTouchOff() {
        val bar = stars(R.attr.lib_rating_srb_starSize to "20px", R.attr.lib_rating_srb_starPadding to "0px")
        assertEquals(100, bar.measuredWidth)   // five 20px stars, no padding
        bar.tap(50f)
        assertEquals(3, bar.rating)

        val off = stars(R.attr.lib_rating_srb_starSize to "20px", R.attr.lib_rating_srb_starPadding to "0px",
            R.attr.lib_rating_srb_starClickable to "false", R.attr.lib_rating_srb_starScrollable to "false")
        assertFalse(off.tap(50f))
        assertEquals(0, off.rating)
    }

    @Test fun numberBoxesTakeATapWhenClickableEvenIfNotScrollable() {
        fun numbers(clickable: String, scrollable: String) = laidOut(arrayOf(R.attr.lib_rating_nrb_numberWidth to "10px",
            R.attr.lib_rating_nrb_numberPadding to "0px", R.attr.lib_rating_nrb_numberClickable to clickable,
            R.attr.lib_rating_nrb_numberScrollable to scrollable)) { context, set -> NumberRatingBar(context, set) }
        val tapOnly = numbers(clickable = "true", scrollable = "false")
        tapOnly.tap(35f)   // the 4th of ten 10px boxes
        assertEquals(4, tapOnly.checkedRating)
        val dragOnly = numbers(clickable = "false", scrollable = "true")
        dragOnly.tap(35f)
        assertEquals(0, dragOnly.checkedRating)   // nothing checked: minRating 1 less one
    }

    @Test fun lottieButtonDeclaredWithoutAnInternalLayoutBuildsAndKeepsItsStateAcrossARestore() {
        val set = Robolectric.buildAttributeSet().addAttribute(R.attr.bottomText, "首页").build()
        val button = LottieButton(ApplicationProvider.getApplicationContext(), set).apply { id = 7 }
        val states = SparseArray<Parcelable>().also { button.saveHierarchyState(it) }   // as an activity does on rotation
        button.restoreHierarchyState(states)
        assertEquals("首页", button.text)
    }

    /** Both Compose star bars (the review form's and review.ui's) follow their caller's enabled flag and callback for drags. */
    @Test fun composeStarsTakeADragOnlyWhileTheirCallerEnablesThem() {
        var on by mutableStateOf(false)
        val got = List(2) { mutableListOf<Float>() }
        var report by mutableStateOf(List(2) { { _: Float -> } })
        rule.setContent {
            Column {
                Box(Modifier.testTag("0")) { ratingbar.RatingBar(1f, 5f, clickable = on, onRatingChanged = report[0]) }
                Box(Modifier.testTag("1")) { review.ui.RatingBar(1f, 5f, enabled = on, onRatingChange = report[1]) }
            }
        }
        fun drags() = (0..1).map { rule.onNodeWithTag("$it").performTouchInput { swipeRight(1f, right - 1f) }; rule.waitForIdle(); got[it].size }
        assertEquals(listOf(0, 0), drags())   // shown disabled first
        on = true; report = got.map { list -> { r: Float -> list += r } }   // then enabled, with a new callback
        val enabled = drags()
        assertTrue("$enabled", enabled.all { it > 0 })
        on = false
        assertEquals(enabled, drags())
    }

    /** A sideways drag over a tappable child wider than the screen scrolls the view, which stays as wide as the screen. */
    @Test fun horizontalNestedScrollViewScrollsItsWideContentOnASidewaysDrag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = HorizontalNestedScrollView(activity).apply { addView(View(activity).apply { isClickable = true }, FrameLayout.LayoutParams(2000, 100)) }
        activity.setContentView(row)
        ShadowLooper.idleMainLooper()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f,
            MotionEvent.ACTION_UP to 100f).forEachIndexed { i, (action, x) -> row.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, x, 50f, 0)) }
        assertEquals(200, row.scrollX)   // the finger's travel from 300 to 100
    }
}
