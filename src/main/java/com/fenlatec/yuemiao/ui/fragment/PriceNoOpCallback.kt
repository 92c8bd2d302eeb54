/*
 * A stateless object whose invocation returns Unit and has no side effects.
 */
package com.fenlatec.yuemiao.ui.fragment

private object PriceNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
