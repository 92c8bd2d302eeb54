/*
 * Writes the panel's age range end text into the view model's ageRangeEnd state as given, without
 * checking it.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

internal class SecondTextFilterSetter(
    private val fragment: CheckUpSubscribeListFragment,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        CheckUpSubscribeListFragment.getViewModelOf(fragment).ageRangeEnd.value = value
    }
}
