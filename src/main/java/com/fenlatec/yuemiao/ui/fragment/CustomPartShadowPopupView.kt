/*
 * Shows a part-shadow popup that lists region entries in a three-column grid using an item binder.
 * Dismissal is reported through afterDismiss with the popup itself.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData

@StabilityInferred(parameters = 0)
class CustomPartShadowPopupView(
    context: Context,
    val afterDismiss: (CustomPartShadowPopupView) -> Unit
) : PartShadowPopupView(context) {

    val baseItemBinder = ChildRegionAdapter()
    /**
     * Only ChildRegionData has a binder registered, so items of any other class are not bound by
     * this adapter.
     */
    var popupAdapter = BaseBinderAdapter().apply {
        addItemBinder(ChildRegionData::class.java, baseItemBinder, null)
    }

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_layout_grid_part
    }

    lateinit var recyclerView: RecyclerView
    /**
     * The adapter is attached only after the layout is inflated here, so data set earlier appears
     * once the popup is created.
     */
    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        recyclerView.adapter = popupAdapter
    }
}
