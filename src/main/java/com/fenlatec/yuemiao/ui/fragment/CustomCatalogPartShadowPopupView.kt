/*
 * Shows a part-shadow popup that holds a vaccine catalog tree in a three-column grid. Its list
 * height is tied to the screen height, and dismissal is reported through afterDismiss.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenlatec.yuemiao.R
import display.ScreenMetrics

@StabilityInferred(parameters = 0)
class CustomCatalogPartShadowPopupView(
    context: Context,
    val afterDismiss: (CustomCatalogPartShadowPopupView) -> Unit
) : PartShadowPopupView(context) {

    /**
     * The adapter is created with the popup, so callers can fill it before onCreate attaches it to
     * the grid.
     */
    var popupAdapter: VaccineCatalogNodeAdapter =
        VaccineCatalogNodeAdapter()

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_layout_grid_part
    }

    lateinit var recyclerView: RecyclerView
    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        // Limit the list to 72% of the screen height
        val layoutParams = recyclerView.layoutParams
        // The height is fixed in pixels from the screen height, so a 2000-pixel screen gives 1440
        // no matter how many items there are.
        layoutParams.height = (ScreenMetrics.getScreenHeight() * 0.72).toInt()
        recyclerView.adapter = popupAdapter
    }
}
