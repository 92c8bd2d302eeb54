/*
 * On click, navigates to the factory action with vaccCode and the current latitude.a and
 * longitude.a converted to strings.
 */
package com.fenlatec.yuemiao.ui.fragment

internal class SuccessViewMoreClickAction(private val vaccCode: String, private val latitude: pn.b0_2, private val longitude: pn.b0_2, private val fragment: RegisterSuccessFragment) : () -> Unit {
    override fun invoke() {
        val action = RegisterSuccessDirections.factory(vaccCode, latitude.a.toString(), longitude.a.toString())
        r5.d_2.a(fragment).navigate(action)
    }
}
