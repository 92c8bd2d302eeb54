/*
 * Reports the community tab event with the user's id, first fetching the post-init data from the
 * service when the view model has none. A response that is not ok reports nothing and is not
 * stored, so the next call fetches again.
 */
package com.fenlatec.yuemiao.ui.activity

import analytics.StatsReporter
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.UgcPostInit

class TrackUgcTabCoroutine(
  private val activity: HomeActivity
) {

  suspend operator fun invoke() {
    val sUgcPostInit = activity.ugcViewModel.ugcPostInit

    if (sUgcPostInit != null) {
      reportUgcTab(activity.ugcViewModel.ugcPostInit)
    } else {
      val initUgcResp = App.yueMiaoService.getUserInit()

      if (initUgcResp.ok) {
        activity.ugcViewModel.setUgcPostInit(initUgcResp)
        reportUgcTab(activity.ugcViewModel.ugcPostInit)
      }
    }
  }

  private fun reportUgcTab(ugcPostInit: BaseResp<UgcPostInit>?) {
    // A null response, null data or a missing id is sent as an empty string.
    StatsReporter.instance.reportEvent255(
      ugcPostInit?.data?.userId ?: "", "社区tab", "社区", "", ""
    )
  }
}
