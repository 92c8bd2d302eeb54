/*
 * Adapts a Kotlin lambda to the lifecycle Observer interface so it can be passed where an Observer
 * is needed.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.lifecycle.Observer

data class ObserverWrapper<T>(
    val onChanged: (T) -> Unit
) : Observer<T> {
    override fun onChanged(p0: T) {
        onChanged.invoke(p0)
    }
}
