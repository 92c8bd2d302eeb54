/*
 * A second callback that does nothing when invoked, separate from NoOpAction.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

val NoOpActionB: () -> Unit = { }
