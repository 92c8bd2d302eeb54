/*
 * Private lambda that accepts a string and does nothing with it.
 */
package com.fenlatec.yuemiao.ui.fragment

private val NoOpStringConsumer = { _: String -> Unit }
