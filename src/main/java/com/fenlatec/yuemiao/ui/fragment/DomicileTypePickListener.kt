/*
 * Handles a pick from the domicile-type picker by showing the chosen label in customEditText4 and
 * storing a numeric code in the fragment's covidFields.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.a_2

internal class DomicileTypePickListener(
    private val binding: LayoutCovid19SubInfoBinding,
    private val fragment: Covid_19Fragment
) : a_2.e_2 {
    override fun a(picker: a_2?, selectIndex: IntArray?, item: Array<out OptionDataSet>?) {
        item?.let {
            binding.customEditText4.text = it[0].charSequence.toString()
            // Only the first column is read; its value string is parsed to the stored code, so a
            // value of "2" stores 2, and a non-numeric value throws.
            fragment.covidFields.domicileType = it[0].value.toInt()
        }
    }
}
