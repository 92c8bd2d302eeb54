/*
 * A no-argument function that does nothing when it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.other

private val EmptyAction: () -> Unit = {}
