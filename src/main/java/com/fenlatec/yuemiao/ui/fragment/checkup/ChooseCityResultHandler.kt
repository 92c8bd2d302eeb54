/*
 * Forwards a city-choice result to the fragment's handleChooseCity, for use wherever a
 * one-argument callback is needed.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.ui.fragment.ChooseCityResult

private class ChooseCityResultHandler(
    private val fragment: CheckupCenterFragment,
) : Function1<ChooseCityResult, Unit> {
    override fun invoke(value: ChooseCityResult) {
        fragment.handleChooseCity(value)
    }

}
