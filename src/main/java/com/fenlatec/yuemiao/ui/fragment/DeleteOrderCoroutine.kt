/*
 * Removes the order whose id comes from the fragment's args. On success it refreshes the shared
 * order view model, shows a toast and leaves the screen. On failure it shows the server's message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import network.ApiClient

class DeleteOrderCoroutine(private val fragment: SubDetailFragment) {

    suspend fun run() {
        val resp = ApiClient.getService().orderRemove(fragment.args.id)
        if (resp.ok) {
            fragment.orderSyncViewModel
                .refresh()
            showToast("删除成功")
            fragment.findNavController()
                .popBackStack()
        } else {
            showToast(resp.msg)
        }
    }
}
