/*
 * Handles a click on the manufacturer name in the vaccine detail screen. It first reports the
 * click to analytics with the current user and the item's catalog name and id, then opens the web
 * fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import app.util.AnalyticsReporter
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem
import app.settings.AppSession

internal class FactoryHomepageClickListener(private val item: VaccineItem, private val fragment: VaccineDetailFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance()
            .reportElementClick(
                "疫苗详情页",
                AppSession.session.userId,
                "com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment",
                "厂家名称",
                item.catalogName,
                item.id
            )
        val bundle = Bundle()
        // Only the homepage of items[0] is passed, under the "url" key. The click has already been
        // reported before this lookup runs.
        bundle.putString(
            "url",
            item.items[0].factoryHomepage
        )
        fragment.findNavController().navigate(R.id.webFragment, bundle)
    }
}
