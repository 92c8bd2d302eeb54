/*
 * Builds a no-argument callback that logs a button-click analytics event and then opens the
 * subscription detail navigation with mode 1 and a title.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

class CancelSubscribeAction2(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo,
) : Function0<Unit> by ({ AnalyticsTracker.getInstance().trackButtonClick("取消接种任务预约单", "HBFO3", "取消预约", "疫苗预约详情");
    SubDetailFragment.navigateWithTitleStatic(fragment, vo, 1, "取消订单") })
