/*
 * Resolves the navigation city code to a region name before the list loads. The subscribed flag is
 * set only after a successful region fetch, which keeps later calls from fetching again.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import app.util.AnalyticsReporter
import api.ApiClient
import org.json.JSONObject

//type 为 1 且尚未匹配区域时，先按区域数据确定城市，再加载列表
suspend fun SecKillListFragment.regionLoadCoroutine() {
    if (navArgs.type == 1 && !subscribed) {
        AnalyticsReporter.getInstance().sendMessage(314,
            JSONObject().put("regionCodeSon", navArgs.cityCode)
        )
        val res = ApiClient.getService().getAllRegionData()
        if (res.ok && res.data != null) {
            // If no child code matches, cityCode and cityName keep their prior values, yet
            // subscribed is still set.
            subscribed = true
            for (parent in res.data!!) {
                for (child in parent.childList) {
                    if (child.code == navArgs.cityCode) {
                        cityCode = child.code
                        cityName = child.name
                        binding.titleText.text = cityName
                    }
                }
            }
        }
    }
    //加载秒杀列表
    loadSelectedItems(selectedAdapter)
}
