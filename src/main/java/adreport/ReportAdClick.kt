package adreport

import androidx.fragment.app.Fragment
import adtype.AdPosition
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo

/** Reports a click on an ad at index (0-based) of a placement, with the city the ads were loaded for. */
fun reportAdClick(fragment: Fragment, position: AdPosition, ad: AdVo, regionCode: String, index: Int) =
    AnalyticsReporter.getInstance().reportAdClick(
        "${position.name}-${index + 1}", position.pageName, position.positionName, ad.id, ad.name,
        ad.jumpUrl, regionCode, "android"
    )
