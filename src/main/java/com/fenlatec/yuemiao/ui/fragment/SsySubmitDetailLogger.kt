/*
 * Prints the Ssy submit response's toString form to standard output.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SsySubmitDetailResp

suspend fun logSsySubmitDetail(it: SsySubmitDetailResp) {
    println("it = ${it}")
}
