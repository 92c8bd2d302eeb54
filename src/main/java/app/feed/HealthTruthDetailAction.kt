/*
 * A zero-argument callback that passes its stored health truth item to onHealthTruthClick when
 * invoked.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.HealthTruthVo

class HealthTruthDetailAction(private val healthTruth: HealthTruthVo): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onHealthTruthClick(healthTruth)
    }
}
