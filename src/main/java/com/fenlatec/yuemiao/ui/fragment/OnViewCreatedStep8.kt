/*
 * Holds a suspending CoroutineScope block whose body is empty, so running it does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.CoroutineScope

val onViewCreatedStep8: suspend CoroutineScope.() -> Unit = {
}
