package com.fenlatec.yuemiao

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.evrodor.rating.widget.NumberRatingBar
import com.evrodor.rating.widget.StarRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A custom widget of the shared UI reads its styled attributes: the review stars' size, and whether they and the number boxes take taps. */
@RunWith(RobolectricTestRunner::class)
class StyledWidgetTest {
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
}
