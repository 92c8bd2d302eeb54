/*
 * Handles a tap on a hot-recommendation product. It reports the click through StatsReporter and
 * launches an event upload to the API in the given coroutine scope. It then navigates to the
 * vaccine, checkup or two-cancer detail screen chosen by product type.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.StatsReporter
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation2.GlobalDirections

/**
 * 热门推荐项点击行为
 */
class ProductRecommendClickAction(
    private val product: HPHomeVo.DepaProductRecommend.Product,
    private val position: Int,
    private val fragment: DepartmentIndexFragment,
    private val scope: CoroutineScope,
    private val currentPage: MutableState<Int>
) : Function0<Unit> {
    /**
     * positionInfoDetail is page-slot, both counted from 1, with the slot taken as position modulo
     * 4. For example, currentPage 1 and position 6 give "2-3".
     */
    override fun invoke() {
        // 热门推荐item点击上报
        StatsReporter.getInstance().reportClinicHomeEvent(
            moduleName = "热门推荐",
            tagName = product.productName,
            positionInfoDetail = "${currentPage.value + 1}-${position % 4 + 1}",
            tagUrl = when (product.productType) {
                1 -> "疫苗详情"
                2 -> "体检详情"
                3 -> "两癌详情"
                else -> ""
            },
            tagLocateNo = position,
            organizationId = "",
            cityId = "",
            position1FirstName = fragment.department.name,
            position1FirstCode = fragment.department.code
        )
        // Navigation below goes ahead without waiting for this upload.
        scope.launch {
            App.api().reportEvent(
                mapOf(
                    "app" to "ymHtml",
                    "category" to "热门推荐",
                    "label" to "热门推荐",
                    "item" to product.id,
                    "event" to "点击${product.productName}",
                    "pageUrl" to "门诊主页",
                    "eventType" to "按钮点击量"
                )
            )
        }
        // Types 1, 2 and 3 match the tagUrl labels above. Any other type is reported with an empty
        // tagUrl and navigates nowhere.
        when (product.productType) {
            1 -> fragment.findNavController().navigate(
                GlobalDirections.vaccineDetailAction(product.productId)
            )
            2 -> fragment.findNavController().navigate(
                GlobalDirections.checkUpDetailAction(product.productId)
            )
            3 -> fragment.findNavController().navigate(
                GlobalDirections.raldeFenInspectionDetailAction(product.productId)
            )
        }
    }
}
