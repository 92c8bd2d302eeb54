package com.fenlatec.yuemiao

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.evrodor.rating.widget.StarRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A custom widget of the shared UI reads its styled attributes: the review stars' size and whether they take taps. */
@RunWith(RobolectricTestRunner::class)
class StyledWidgetTest {
    private fun stars(vararg attrs: Pair<Int, String>): StarRatingBar {
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        val bar = StarRatingBar(ApplicationProvider.getApplicationContext(), set)
        FrameLayout(bar.context).addView(bar)
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        return bar
    }

    private fun StarRatingBar.tap(x: Float): Boolean {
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
}
