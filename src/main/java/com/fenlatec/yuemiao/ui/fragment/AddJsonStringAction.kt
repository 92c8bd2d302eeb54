/*
 * Fills a JSON request body with the common parameters and takes the task id from the order
 * fragment's arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.JsonBuilder
import app.util.commonParams

private class AddJsonStringAction(
    private val fragment: OrderFragment,
) : (JsonBuilder) -> Unit {
    fun applyJsonBody(addJsonString: JsonBuilder) {
        addJsonString.commonParams(taskId = fragment.orderArgs.taskId)
    }

    /**
     * Invoking this only delegates to applyJsonBody, so both entry points give the same body.
     */
    override fun invoke(addJsonString: JsonBuilder) {
        applyJsonBody(addJsonString)
    }
}
