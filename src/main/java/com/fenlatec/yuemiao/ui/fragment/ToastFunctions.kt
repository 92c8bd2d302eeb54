package com.fenlatec.yuemiao.ui.fragment

/**
 * Toasts from places without a fragment (activities, view models): the same centred toast as
 * showCustomToast. Empty messages show nothing. Inside a fragment, Fragment.showToast is chosen.
 */
fun showToast(message: String?) = showCustomToast(message)

@JvmName("showToastOf")
fun String?.showToast() = showCustomToast(this)

