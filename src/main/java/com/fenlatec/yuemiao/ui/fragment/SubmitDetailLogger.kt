/*
 * Prints the submit response's toString form to standard output.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SubmitDetailResp

suspend fun logSubmitDetail(it: SubmitDetailResp) {
    println("it = ${it}")
}
