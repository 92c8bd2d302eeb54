/*
 * A zero-argument callback that forwards the stored health truth item to onHealthTruthClick when
 * invoked.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.HealthTruthVo

class HealthTruthOpenAction(private val healthTruth: HealthTruthVo): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onHealthTruthClick(healthTruth)
    }
}
