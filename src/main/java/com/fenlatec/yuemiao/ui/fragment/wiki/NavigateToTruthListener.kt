/*
 * Opens the health-truth answer page in the in-app web fragment when tapped, after it reports the
 * click with the same URL it then navigates to.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import app.config.AppConfig
import app.util.AnalyticsReporter

class NavigateToTruthListener(
    private val vo: HealthTruthVo,
    private val fragment: WikiFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent5("约苗科普", "选择答案", "Android")

        AnalyticsReporter.getInstance().reportStrategyClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            vo.id,
            "查看题目解析",
            AppConfig.healthTruthUrl.replace("123456", "${vo.id}")
                .replace("ymh5", "wx"),
            1,
            "",
            "",
            "",
            "",
        )
        // The URL comes from AppConfig.healthTruthUrl: every 123456 is replaced with the question
        // id and every ymh5 with wx. It is built the same way as the analytics value above, so a
        // change to one should be made to both.
        fragment.findNavController().navigate(
            R.id.action_fragmentWikiMain_to_kfWebFragment,
            Bundle().apply {
                putString(
                    "url",
                    AppConfig.healthTruthUrl.replace("123456", "${vo.id}")
                        .replace("ymh5", "wx"),
                )
            },
        )
    }
}
