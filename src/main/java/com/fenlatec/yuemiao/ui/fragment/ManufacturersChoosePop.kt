/*
 * Shows a drop-down panel with a partial shadow, listing ChildCatalogCustomData entries in a
 * vertical list, each drawn by ChildCatalogItemAdapter. The adapter exists from construction, so
 * callers can give it data before the popup is created and the list is attached in onCreate. On
 * close, afterDismiss passes the popup back to its owner.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildCatalogCustomData

class ManufacturersChoosePop(context: Context, val afterDismiss: (ManufacturersChoosePop) -> Unit) :
    PartShadowPopupView(context) {
    /**
     * Assigned only in onCreate; reading it earlier throws.
     */
    lateinit var recyclerView: RecyclerView

    val manufactureItemBinder = ChildCatalogItemAdapter()

    var popupAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            ChildCatalogCustomData::class.java, manufactureItemBinder, null
        )
    }


    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal and passes this instance so the owner can read its state.
        afterDismiss(this@ManufacturersChoosePop)
    }


    override fun getImplLayoutId() = R.layout.popup_rv

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.rv_popup)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = popupAdapter
    }



}
