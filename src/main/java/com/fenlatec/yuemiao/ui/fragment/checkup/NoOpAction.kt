/*
 * Shared callback that does nothing when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

val NoOpAction: () -> Unit = { }
