/*
 * A no-argument callback that pops the survey fragment's navigation back stack each time it is
 * invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController

class PopBackAction(private val fragment: VaccineSubSurveyFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
