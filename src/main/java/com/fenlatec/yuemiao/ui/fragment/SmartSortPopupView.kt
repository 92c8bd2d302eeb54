/*
 * Shows a full-screen popup with two sort choices and reports the one the user taps. onCreate
 * marks the initial choice with a tick and blue text. Tapping a choice recolors the labels, stores
 * it in sortType, notifies the listener and then dismisses. Tapping the surrounding container
 * dismisses without a choice, and every dismissal ends in afterDismiss.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.setTextColorArgb
import app.settings.ClickTracker
import app.util.setClickListener

class SmartSortPopupView(context: Context, val afterDismiss: (SmartSortPopupView) -> Unit, val default: SortType) : FullScreenPopupView(context) {

    var mOnSortTypeChangeListener : SortTypeChangeListener? = null
    /**
     * Starts as SmartSort whatever default is, and changes only when an option is tapped, so after
     * a container dismiss it reads SmartSort even if default was DistanceSort.
     */
    var sortType : SortType = SortType.SmartSort

    /**
     * ARGB colors held as Long for setTextColorArgb; black marks unselected labels, blue the
     * selected one.
     */
    val black: Long = 0xFF1A2129L
    val blue: Long = 0xFF0078F5L

    lateinit var smart : TextView
    lateinit var distance : TextView


    override fun getImplLayoutId(): Int {
        return R.layout.popup_sort_type
    }


    override fun onCreate() {
        super.onCreate()

        smart = findViewById<TextView>(R.id.tv)
        distance = findViewById<TextView>(R.id.tv1)
        val tick = findViewById<ImageView>(R.id.tick)
        val tick1 = findViewById<ImageView>(R.id.tick1)
        // Any default other than SmartSort shows the second tick, while the text highlight below
        // covers only the two named values.
        if (default==SortType.SmartSort){
            tick.visibility = View.VISIBLE
            tick1.visibility = View.INVISIBLE
        }else{
            tick.visibility = View.INVISIBLE
            tick1.visibility = View.VISIBLE
        }

        val container = findViewById<View>(R.id.container)
        container.setClickListener {
            dismiss()
        }
        smart.setOnClickListener{
            onSmartClicked(it)
        }
        distance.setOnClickListener{
            onDistanceClicked(it)
        }


        // Resetting first leaves exactly one label blue; a default matching neither branch leaves
        // both labels black.
        resetColors()
        when(default){
            SortType.SmartSort -> smart.setTextColorArgb(blue)
            SortType.DistanceSort -> distance.setTextColorArgb(blue)
            else -> {}
        }
    }


    private fun onSmartClicked(it: View) {
        resetColors()
        smart.setTextColorArgb(blue)
        sortType = SortType.SmartSort
        // The listener runs before dismiss, so it receives the new sortType before afterDismiss is
        // called.
        mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
        dismiss()
        ClickTracker.trackViewClick(it)
    }
    private fun onDistanceClicked(it: View) {
        resetColors()
        distance.setTextColorArgb(blue)
        sortType = SortType.DistanceSort
        mOnSortTypeChangeListener?.onSortTypeChanged(sortType)
        dismiss()
        ClickTracker.trackViewClick(it)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, whether from an option or the container, and hands over this
        // popup so the caller can read sortType.
        afterDismiss(this)
    }

    fun resetColors() {
        smart.setTextColorArgb(black)
        distance.setTextColorArgb(black)
    }

    fun setOnSortTypeChangeListener(onSortTypeChangeListener: SortTypeChangeListener) {
        mOnSortTypeChangeListener = onSortTypeChangeListener
    }

    fun interface SortTypeChangeListener{
        fun onSortTypeChanged(sortType : SortType);
    }
}
