package tracking

import androidx.fragment.app.Fragment
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import placement.AdPlacement

/** Reports ad clicks through the app's reporter. */
object AdTracker {
    fun trackClick(fragment: Fragment, placement: AdPlacement, ad: AdVo, regionCode: String?) =
        AnalyticsReporter.getInstance().report("ad_click", placement.title, ad.name, ad.id, regionCode)
}
