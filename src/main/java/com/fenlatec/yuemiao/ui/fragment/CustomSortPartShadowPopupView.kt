/*
 * Shows a part-shadow popup offering smart sort and, optionally, distance sort. onCreate
 * highlights the option given as default in blue. A click recolors the options, stores the chosen
 * type, notifies the optional listener, dismisses the popup and records the click. showDistance
 * false hides the distance option and its divider, leaving smart sort as the only choice.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.settings.ClickTracker
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.setTextColorArgb

@StabilityInferred(parameters = 0)
class CustomSortPartShadowPopupView(
    context: Context,
    val afterDismiss: (CustomSortPartShadowPopupView) -> Unit,
    val showDistance: Boolean,
    val default: SortType,
) : PartShadowPopupView(context) {
    /**
     * The stored value begins as SmartSort even when default is DistanceSort, and it changes only
     * when an option is clicked.
     */
    var sortType: SortType = SortType.SmartSort
    var mOnSortTypeChangeListener: OnSortTypeChangeListener? = null

    /**
     * These are ARGB values held as Long for setTextColorArgb: dark grey for unselected text and
     * blue for the selected option.
     */
    val black = 0xFF333333L
    val blue = 0xFF137EF0L

    lateinit var smart: TextView
    lateinit var distance: TextView

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss(this)
    }

    /**
     * Both colors are set back to grey before one option is painted blue, so at most one option
     * ever shows as selected.
     */
    fun resetColors() {
        smart.setTextColorArgb(black)
        distance.setTextColorArgb(black)
    }

    fun setOnSortTypeChangeListener(onSortTypeChangeListener: OnSortTypeChangeListener) {
        mOnSortTypeChangeListener = onSortTypeChangeListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sort_part
    }

    override fun onCreate() {
        super.onCreate()
        smart = findViewById(R.id.smartSort)
        distance = findViewById(R.id.distanceSort)

        // The listener hears the new type before dismiss is called, so it runs ahead of
        // afterDismiss.
        smart.setOnClickListener {
            resetColors()
            smart.setTextColorArgb(blue)
            sortType = SortType.SmartSort
            mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
            dismiss()
            ClickTracker.trackClick(it)
        }

        // The distance view is only hidden, not removed, so its click listener below is still
        // attached.
        if (!showDistance) {
            distance!!.visibility = View.GONE
            findViewById<View>(R.id.horizontalLine).visibility = View.GONE
        }

        distance.setOnClickListener {
            resetColors()
            distance.setTextColorArgb(blue)
            sortType = SortType.DistanceSort
            mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
            dismiss()
            ClickTracker.trackClick(it)
        }

        // The initial highlight follows default, not sortType.
        resetColors()
        when (default) {
            SortType.SmartSort -> {
                smart.setTextColorArgb(blue)
            }
            SortType.DistanceSort -> {
                distance.setTextColorArgb(blue)
            }
            else -> {

            }
        }
    }

    interface OnSortTypeChangeListener {
        fun onSortTypeChanged(type: SortType)
    }
}
