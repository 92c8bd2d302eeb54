/*
 * Bottom sheet that lets the user pick one of three sort orders: distance, price high to low or
 * price low to high. It shows the current choice in blue and the others in black. onCreate looks
 * up the three text views and wires their clicks, and each click handler recolours the options,
 * stores the choice in sortType, notifies the optional listener and dismisses the sheet. The
 * lateinit views exist only after onCreate, so resetTextColors and the handlers must not run
 * earlier. afterDismiss receives the popup whenever it is dismissed.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.content.Context
import android.view.View
import android.widget.TextView
import app.checkup.SortOption
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.setTextColorLong
import app.util.setClickListener
import hl.o_2

class CustomSortPartShadowPopupView2(
    context: Context,
    val afterDismiss: (CustomSortPartShadowPopupView2) -> Unit,
    val showDistance: Boolean,
    val default: SortOption
) : BottomPopupView(context) {


    /**
     * These are ARGB colours written as Long literals, because 0xFF333333 is larger than Int's
     * range and Kotlin types it as Long, which is why setTextColorLong is used.
     */
    val black = 0xFF333333
    val blue = 0xFF137EF0

    var sortType = SortOption.PriceHighToLow

    override fun getImplLayoutId(): Int {
        return R.layout.item_bottom_popup_checkup_sort
    }

    override fun onCreate() {
        super.onCreate()

        val textView = this.findViewById<TextView>(R.id.iv_close)
        textView.setClickListener {
            dismiss()
        }

        distance = this.findViewById<TextView>(R.id.textView81)
        priceHighToLow = this.findViewById<TextView>(R.id.textView82)
        priceLowToHigh = this.findViewById<TextView>(R.id.textView83)

        distance.setOnClickListener(this::onDistanceClicked)

        // With showDistance false, both the distance option and textView81View are hidden, so
        // DistanceSort cannot be picked by a click. A DistanceSort default still colours the
        // hidden view blue.
        if (!showDistance) {
            distance.visibility = View.GONE
            findViewById<View>(R.id.textView81View).visibility = View.GONE
        }

        priceHighToLow.setOnClickListener(this::onPriceHighToLowClicked)
        priceLowToHigh.setOnClickListener(this::onPriceLowToHighClicked)

        resetTextColors()
        when (default) {
            SortOption.PriceLowToHigh -> priceLowToHigh.setTextColorLong(blue)
            SortOption.DistanceSort -> distance.setTextColorLong(blue)
            SortOption.PriceHighToLow -> priceHighToLow.setTextColorLong(blue)
            else -> {
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss(this)
    }

    private fun onDistanceClicked(v: View) {
        resetTextColors()
        distance.setTextColorLong(blue)
        sortType = SortOption.DistanceSort
        // The listener receives the new sortType before dismiss is requested. With no listener
        // set, the choice is kept only in sortType.
        mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
        dismiss()
        o_2.r(v)
    }

    private fun onPriceHighToLowClicked(v: View) {
        resetTextColors()
        priceHighToLow.setTextColorLong(blue)
        sortType = SortOption.PriceHighToLow
        mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
        dismiss()
        o_2.r(v)
    }


    private fun onPriceLowToHighClicked(v: View) {
        resetTextColors()
        priceLowToHigh.setTextColorLong(blue)
        sortType = SortOption.PriceLowToHigh
        mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
        dismiss()
        o_2.r(v)
    }


    lateinit var priceHighToLow: TextView
    lateinit var priceLowToHigh: TextView

    lateinit var distance: TextView

    fun resetTextColors() {
        priceHighToLow.setTextColorLong(black)
        priceLowToHigh.setTextColorLong(black)
        distance.setTextColorLong(black)
    }

    var mOnSortTypeChangeListener: OnSortTypeChangeListener? = null

    interface OnSortTypeChangeListener {
        fun onSortTypeChanged(sortOption: SortOption)
    }

    fun setOnSortTypeChangeListener(onSortTypeChangeListener: OnSortTypeChangeListener) {
        this.mOnSortTypeChangeListener = onSortTypeChangeListener
    }

}
