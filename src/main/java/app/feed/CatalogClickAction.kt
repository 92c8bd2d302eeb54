/*
 * When invoked, tracks a click on the catalog entry built from vo and index, then calls
 * onCatalogClick with vo.
 */
package app.feed

import tracking.ServiceTracker
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class CatalogClickAction(private val vo: HomeHeader2.CatalogVo, private val index: Int): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        ServiceTracker.trackClick(getVaccineServiceEntry(vo, index))
        onCatalogClick(vo)
    }
}
