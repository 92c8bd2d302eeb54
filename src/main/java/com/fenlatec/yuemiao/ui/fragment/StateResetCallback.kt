/*
 * Each invocation ignores its argument and sets state to x2.f_2.a.e().
 */
package com.fenlatec.yuemiao.ui.fragment

private class StateResetCallback(private val state: t1.w0_2<x2.f_2>) :
    Function1<l6.b_2.c_2.b_3, Unit> {
    override fun invoke(it: l6.b_2.c_2.b_3) {
        state.value = x2.f_2.a.e()
    }
}
