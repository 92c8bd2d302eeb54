/*
 * Accepts an Int and discards it, so invoking it has no effect.
 */
package com.fenlatec.yuemiao.ui.fragment.other

val EmptyIntHandlerE: (Int) -> Unit = {}
