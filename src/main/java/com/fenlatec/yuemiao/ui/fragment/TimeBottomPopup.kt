/*
 * Shows a bottom-sheet popup that lists time slots in a three-column grid. Items of type Data are
 * drawn by a TimeSlotAdapter binder built from maxSub and the id of selected. The RecyclerView is
 * connected to that adapter only when z() runs, and the height check reads the adapter's data at
 * that moment, so the data must be filled in before then for the cap to apply.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data
import com.fenlatec.yuemiao.network.bean.Linkman
import app.util.setClickListener
import app.ui.fragment.TimeSlotAdapter

class TimeBottomPopup(
    context: Context, val maxSub: Int, val selected: Data
) : BottomPopupView(context) {
    /**
     * One binder instance serves every Data row, so maxSub and selected.id stay fixed for the life
     * of this popup.
     */
    val baseItemBinder = TimeSlotAdapter(maxSub, selected.id)

    var popupAdapter: BaseBinderAdapter = BaseBinderAdapter().apply {
        addItemBinder(Data::class.java, baseItemBinder)
    }

    lateinit var recyclerView: RecyclerView

    val list = mutableListOf<Linkman>()

    override fun getImplLayoutId(): Int = R.layout.dialog_time_bottom

    override fun z() {
        super.z()
        recyclerView = findViewById(R.id.recyclerView)
        // With three columns, 17 slots (the first count past the 16-item threshold below) take 6
        // rows.
        recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        recyclerView.adapter = popupAdapter
        // Cap the list height when there are many time slots
        if (popupAdapter.data.size > 16) {
            // The height is 62% of ScreenUtils.getScreenHeight(); with ScreenUtils.getScreenHeight() = 2000 this gives 1240.
            recyclerView.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.62).toInt()
        }
        findViewById<TextView>(R.id.bottomtipsTv).text = "选择时间段"
        // The header and close views are looked up by id in dialog_time_bottom, so both ids must
        // exist in that layout; a click on the close view calls n().
        findViewById<View>(R.id.bottomclose).setClickListener {
            n()
        }
    }
}
