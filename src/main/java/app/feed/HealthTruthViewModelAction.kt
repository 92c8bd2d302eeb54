/*
 * When invoked, calls onHealthTruthTrack with the stored item first, then calls the view model's
 * toggleHealthTruthCatalogWant with the same item.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class HealthTruthViewModelAction(private val healthTruth: HealthTruthVo, private val model: HomeRecommendViewModel): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onHealthTruthTrack(healthTruth)
        model.toggleHealthTruthCatalogWant(healthTruth)
    }
}
