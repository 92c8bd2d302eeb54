/*
 * Wraps a Compose string state as a callback that stores each received value in it.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState

class StringSetLambda(private val valueRef: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        valueRef.value = p1
    }
}
