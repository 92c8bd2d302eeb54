/*
 * Popup callback that ignores its CheckUpCustomPartShadowPopupView and does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

val CustomPopupNoOp = { _: CheckUpCustomPartShadowPopupView -> }
