package tracking

import androidx.fragment.app.Fragment
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import placement.AdPlacement

/**
 * Reports ad clicks and exposures through the app's reporter. The placement is whichever
 * placement constant the screen passes (reported by its name).
 */
object AdTracker {
    fun trackClick(fragment: Fragment, placement: AdPlacement, ad: AdVo, regionCode: String?) =
        AnalyticsReporter.getInstance().report("ad_click", placement.title, ad.name, ad.id, regionCode)

    private fun click(placement: Any?, ad: AdVo?, regionCode: Any?, position: Int) =
        AnalyticsReporter.getInstance().report("ad_click", placement.toString(), ad?.name, ad?.id, regionCode, position)

    private fun exposure(placement: Any?, ad: AdVo?, position: Int) =
        AnalyticsReporter.getInstance().report("ad_exposure", placement.toString(), ad?.name, ad?.id, position)

    @JvmStatic
    fun getInstance() = this

    /** A click on an ad of a page's banner; the position is 1-based. */
    fun trackAd(page: String, placementCode: Any?, ad: AdVo, position: Int) = click("$page/$placementCode", ad, null, position)

    fun trackAdClick(fragment: Fragment, positionName: String, ad: AdVo, position: Int) = click(positionName, ad, null, position)

    fun trackAdClick(fragment: Fragment, placement: Any, ad: AdVo, regionCode: String?, position: Int) =
        click(placement, ad, regionCode, position)

    fun trackAdExposure(page: String, positionName: String, ad: AdVo, position: Int) = exposure("$page/$positionName", ad, position)

    /** Exposure with the ad's fields spelled out: page, position, name, id, link, region, rank, extra. */
    fun trackAdExposure(vararg params: Any?) = AnalyticsReporter.getInstance().report("ad_exposure", *params)

    fun trackAdClick(vararg params: Any?) = AnalyticsReporter.getInstance().report("ad_click", *params)

    fun reportClick(fragment: Fragment, placement: Any, ad: AdVo, position: Int) = click(placement, ad, null, position)

    fun report(fragment: Fragment, placement: Any, ad: AdVo, regionCode: String? = "", position: Int) =
        click(placement, ad, regionCode, position)

    fun track(fragment: Fragment, placement: Any, ad: AdVo, regionCode: String?, position: Int, source: Any? = null) =
        click(placement, ad, regionCode, position)
}
