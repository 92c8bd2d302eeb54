package com.fenlatec.yuemiao.ui.fragment.seckill

import app.util.AnalyticsReporter
import api.ApiClient
import org.json.JSONObject

//type 为 1 且尚未匹配区域时，先按区域数据确定城市，再加载列表
suspend fun SecKillListFragment.regionLoadCoroutine() {
    if (args.type == 1 && !isSubscribed) {
        AnalyticsReporter.getInstance().sendMessage(314,
            JSONObject().put("regionCodeSon", args.cityCode)
        )
        val res = ApiClient.getService().getAllRegionData()
        if (res.ok && res.data != null) {
            // This is set after any successful response, even one with no matching child. Later
            // calls then skip the lookup.
            isSubscribed = true
            for (parent in res.data!!) {
                for (child in parent.childList) {
                    // With no match, cityCode and cityName keep their values. If codes repeat, the
                    // last match wins.
                    if (child.code == args.cityCode) {
                        cityCode = child.code
                        cityName = child.name
                        binding.cityName.text = cityName
                    }
                }
            }
        }
    }
    //加载秒杀列表
    loadSelectedItems(selectedAdapter)
}
