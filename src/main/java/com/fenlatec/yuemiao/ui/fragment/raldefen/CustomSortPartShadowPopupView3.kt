/*
 * Drop-down sort menu on XPopup's PartShadowPopupView with price low-to-high, price high-to-low
 * and distance options. onCreate binds the option TextViews and highlights the one matching
 * default. Each click handler resets every highlight, marks the tapped option, stores it in
 * sortType, dismisses the popup and tracks the click. The A override runs super.A() and then hands
 * this popup to afterDismiss.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.settings.ClickTracker
import booking.LoadMode
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.setTextColorArgb

@StabilityInferred(parameters = 0)
class CustomSortPartShadowPopupView3 protected constructor() : PartShadowPopupView(null) {
    /**
     * Bound in onCreate, so touching these views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var priceLowToHigh: TextView
    lateinit var priceHighToLow: TextView
    lateinit var distance: TextView
    /**
     * ARGB values for the selected (blue) and unselected (black) text colors, applied through
     * setTextColorArgb.
     */
    val blue: Long = 0xFF137EF0L
    val black: Long = 0xFF333333L
    /**
     * Assigned only by the click handlers, so reading it before any option is tapped throws.
     */
    lateinit var sortType: LoadMode
    /**
     * Fixed at false, so onCreate always hides the distance option and its divider.
     */
    val showDistance: Boolean = false
    lateinit var default: LoadMode
        private set
    lateinit var afterDismiss: (CustomSortPartShadowPopupView3) -> Unit
        private set

    fun setOnSortTypeChangeListener(onSortTypeChangeListener: SortTypeChangeListener) {
    }

    var mOnSortTypeChangeListener: SortTypeChangeListener?
        get() = null
        set(listener) {
        }

    override fun onCreate() {
        super.onCreate()
        // These lookups rely on the layout from getImplLayoutId being in place.
        distance = findViewById(R.id.distance)
        priceHighToLow = findViewById(R.id.priceHighToLow)
        priceLowToHigh = findViewById(R.id.priceLowToHigh)
        distance.setOnClickListener { onDistanceClick(it) }
        if (!showDistance) {
            distance.visibility = View.GONE
            findViewById<View>(R.id.divider_view_20).visibility = View.GONE
        }
        priceHighToLow.setOnClickListener { onPriceHighToLowClick(it) }
        priceLowToHigh.setOnClickListener { onPriceLowToHighClick(it) }
        // Every option is reset first so the highlight for default below stays; if default was
        // never assigned, no option is highlighted.
        refreshHighlights()
        // For example, a default of PriceHighToLow leaves all options black after the reset except
        // priceHighToLow, which turns blue. SmartSort relabels distance and recolors nothing.
        when (if (::default.isInitialized) default else null) {
            LoadMode.SmartSort -> {
                distance.setText("智能排序")
            }

            LoadMode.PriceLowToHigh -> {
                priceLowToHigh.setTextColorArgb(blue)
            }

            LoadMode.DistanceSort -> {
                distance.setTextColorArgb(blue)
            }

            LoadMode.PriceHighToLow -> {
                priceHighToLow.setTextColorArgb(blue)
            }

            else -> {}
        }
    }

    /**
     * The handlers share one order: reset, highlight, store, dismiss, track. sortType is therefore
     * set before dismiss() is called.
     */
    private fun onPriceLowToHighClick(view: View) {
        refreshHighlights()
        priceLowToHigh.setTextColorArgb(blue)
        sortType = LoadMode.PriceLowToHigh
        dismiss()
        ClickTracker.trackClick(view)
    }

    private fun onPriceHighToLowClick(view: View) {
        refreshHighlights()
        priceHighToLow.setTextColorArgb(blue)
        sortType = LoadMode.PriceHighToLow
        dismiss()
        ClickTracker.trackClick(view)
    }

    private fun onDistanceClick(view: View) {
        refreshHighlights()
        distance.setTextColorArgb(blue)
        sortType = LoadMode.DistanceSort
        dismiss()
        ClickTracker.trackClick(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sort_h_partshadow_layout3
    }

    override fun A() {
        super.A()
        // afterDismiss has no default, so it is only invoked once it has been assigned.
        if (::afterDismiss.isInitialized) {
            afterDismiss.invoke(this)
        }
    }

    // Resets every sort option to the unselected color.
    private fun refreshHighlights() {
        priceHighToLow.setTextColorArgb(black)
        priceLowToHigh.setTextColorArgb(black)
        distance.setTextColorArgb(black)
    }

    interface SortTypeChangeListener
}
