/*
 * Adapts c_2 callbacks into two plain lambdas. Only c and a act; b, d and e do nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import mg.c_2

class UploadListener(
    private val item: di.a_2,
    private val key: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : c_2 {
    override fun c(id: String, list: List<ng.a_2>?) {
        // item.V0(key) runs before onSuccess, so onSuccess sees the item already updated.
        item.V0(key)
        onSuccess.invoke()
    }

    override fun a(id: String, error: Throwable?, list: List<ng.a_2>?) {
        // The error and list are dropped, and only onError is told.
        onError.invoke()
    }

    override fun b(id: String, sent: Float) {}
    override fun d(id: String, list: List<ng.a_2>?) {}
    override fun e(id: String) {}
}
