/*
 * Parameterless lambda that does nothing, for use as an empty callback.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

val NoOpTwoAction = {}
