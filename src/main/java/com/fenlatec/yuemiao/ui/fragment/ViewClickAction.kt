/*
 * Click handler that ignores the clicked view and calls the fragment's goWantPlayVaccine.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View

class ViewClickAction(
    private val fragment: VaccineProductListFragment,
) : (View) -> Unit {
    override fun invoke(it: View) = invoke()

    fun invoke() {
        fragment.goWantPlayVaccine()
    }
}
