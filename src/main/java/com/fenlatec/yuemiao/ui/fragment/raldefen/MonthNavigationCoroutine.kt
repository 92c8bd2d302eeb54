package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.adapter.MonthAdapter
import app.vaccine.ui.MonthItem
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

suspend fun monthNavigationCoroutine(
    fragment: RaldeFenInspectionInformationFragment,
    map: MutableMap<String, Any>,
    requestDate: Ref.ObjectRef<LocalDate>,
    adapter: MonthAdapter
) {
    // Type 1 uses the update-specific endpoint, and every other type uses the regular one.
    val daysResponse: BaseResp<Map<String, Int>> =
        if (fragment.subscribeViewModel.type != 1) App.yueMiaoService.inspectionFindSubscribeAmountByDaysV3(
            map
        ) else App.yueMiaoService.inspectionFindSubscribeAmountByDays4UpDateV3(map)

    if (daysResponse.ok && daysResponse.data != null) {
        adapter.addData(
            MonthItem(
                requestDate.element.year,
                requestDate.element.monthValue,
                daysResponse.data!!
            )
        )
        adapter.loadMoreModule.loadMoreComplete()
        // requestDate moves one month ahead only after a successful load, so a failed request
        // leaves map on the same month. The new month key is built from year and monthValue with "-01"
        // appended, without zero padding.
        requestDate.element = requestDate.element.plusMonths(1)
        map["month"] =
            requestDate.element.year.toString() + "-" + requestDate.element.monthValue + "-01"
    } else {
        fragment.showToast(daysResponse.msg)
    }
}
