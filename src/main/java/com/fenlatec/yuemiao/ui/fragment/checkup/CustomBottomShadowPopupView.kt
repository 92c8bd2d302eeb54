/*
 * Bottom sheet that lists ChildRegionData items in a three-column vertical grid, bound through a
 * BaseBinderAdapter that hands that type to one RegionAdapter binder. The view lookups happen in
 * onCreate. When the sheet closes, whether through its close view or otherwise, afterDismiss
 * receives this popup.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkup.RegionAdapter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import app.util.setClickListener

class CustomBottomShadowPopupView(
    context: Context,
    val afterDismiss: (CustomBottomShadowPopupView) -> Unit
) :
    BottomPopupView(context) {

    lateinit var recyclerView: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.item_bottom_popup_search
    }

    /**
     * The binder and adapter exist from construction, before onCreate attaches them to
     * recyclerView, so items can be given to popupAdapter before that point.
     */
    val baseItemBinder = RegionAdapter();

    var popupAdapter = BaseBinderAdapter().apply {
        addItemBinder(ChildRegionData::class.java, baseItemBinder, null)
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = popupAdapter

        val textView = this.findViewById<TextView>(R.id.iv_close)
        textView.setClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss(this)

    }

}
