/*
 * Handles a pick from the job-type picker by showing the option's value in customEditText6 and
 * storing a job code derived from the row index.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.a_2

internal class JobTypePickListener(
    private val binding: LayoutCovid19SubInfoBinding,
    private val fragment: Covid_19Fragment
) : a_2.e_2 {
    override fun a(picker: a_2?, selectIndex: IntArray?, item: Array<out OptionDataSet>?) {
        item?.let { binding.customEditText6.text = it[0].value }
        // The index is zero-based and the code is one-based, so picking the first row (index 0)
        // stores jobType 1.
        selectIndex?.let { fragment.covidFields.jobType = it[0] + 1 }
    }
}
