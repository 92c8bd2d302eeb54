/*
 * Shows a bottom popup that lists ShowCatalog items in a two-column vertical grid through a binder
 * adapter. Once the popup has been dismissed, it hands itself back to its creator through
 * afterDismiss.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import app.util.setClickListener
import app.checkup.ShowCatalogAdapter as CatalogItemBinder

class CheckUpCustomPartShadowPopupView(
    context: Context,
        val afterDismiss: (CheckUpCustomPartShadowPopupView) -> Unit,
):
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.fragment_department_product_list_popup
    }

    lateinit var recyclerView: RecyclerView
    val baseItemBinder: CatalogItemBinder = CatalogItemBinder()
    /**
     * The adapter exists from construction, so callers can fill its data before onCreate runs;
     * onCreate only attaches it to the list.
     */
    var popupAdapter = BaseBinderAdapter().apply { addItemBinder(ShowCatalog::class.java, baseItemBinder) }

    override fun onCreate() {
        super.onCreate()
        // recyclerView is assigned only here, so reading it before onCreate throws because it is
        // lateinit.
        recyclerView = findViewById(R.id.recyclerView)
        val mLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = popupAdapter
        findViewById<TextView>(R.id.iv_close).setClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal, whether the popup was closed through iv_close or in
        // another way, and passes this popup so the callback can read its state.
        afterDismiss.invoke(this)
    }
}
