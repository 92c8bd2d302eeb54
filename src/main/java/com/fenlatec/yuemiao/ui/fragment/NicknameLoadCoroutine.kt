/*
 * Sets up the taps on binding.F and binding.n. Both first get do-nothing listeners. When
 * ugcPostInit returns data, they switch to HomepageClickListener and ProfileClickListener holding
 * that response. Otherwise the response message is shown as a toast and the do-nothing listeners
 * stay.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import app.util.setClickListener
import kotlinx.coroutines.CoroutineScope

class NicknameLoadCoroutine(private val fragment: MyCenterFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            binding.F.setClickListener(EmptyViewClickListener)
            binding.n.setClickListener(EmptyAvatarClickListener)
            val response = YueMiaoNetwork.getService().ugcPostInit
            if (response.ok && response.data != null) {
                binding.F.setClickListener(HomepageClickListener(response, fragment))
                binding.n.setClickListener(ProfileClickListener(response, fragment))
            } else {
                showCustomToast(response.msg)
            }
        }
    }
}
