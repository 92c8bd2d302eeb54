/*
 * When invoked, tracks a click on the entry built from service and index, then calls
 * onHealthServiceClick with the fragment's context; requireContext throws if the fragment is
 * detached, after tracking has already happened.
 */
package app.feed

import tracking.ServiceTracker
import com.fenlatec.yuemiao.network.bean.HeathServiceVo
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment

class HeathServiceClickAction(private val service: HeathServiceVo, private val index: Int, private val fragment: HomeFragment): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        ServiceTracker.trackClick(createHealthServiceEntry(service, index))
        onHealthServiceClick(fragment.requireContext(), service)
    }
}
