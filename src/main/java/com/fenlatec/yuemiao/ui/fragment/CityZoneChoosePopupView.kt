/*
 * Shows a full-screen popup that lists region entries in a three-column grid. Callers fill it
 * through setData. Its adapter and binder are created with the popup, so data can be set before
 * onCreate attaches the adapter to the list. Dismissing it, including through the back view, ends
 * in the afterDismiss callback with the popup itself.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setClickListener
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData

@StabilityInferred(parameters = 0)
class CityZoneChoosePopupView(
    context: Context,
    val afterDismiss: (CityZoneChoosePopupView) -> Unit
) : FullScreenPopupView(context) {
    val baseItemBinder = RegionItemBinder()
    /**
     * Only ChildRegionData items have a binder, so the list must contain only that type.
     */
    var popupAdapter = BaseBinderAdapter().apply {
        addItemBinder(ChildRegionData::class.java, baseItemBinder, null)
    }

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss(this)
    }

    /**
     * Replaces the whole adapter list; the grid shows the new items once onCreate has attached the
     * adapter.
     */
    fun setData(list: List<ChildRegionData>) = popupAdapter.setList(list)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_layout_grid
    }

    lateinit var recyclerView: RecyclerView
    /**
     * The views exist only after the layout is inflated, so the recyclerView field cannot be read
     * before this runs.
     */
    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        recyclerView.adapter = popupAdapter
        // Tapping the back view dismisses the popup, which in turn triggers onDismiss and
        // afterDismiss.
        findViewById<View>(R.id.popupMainBack).setClickListener { dismiss() }
    }
}
