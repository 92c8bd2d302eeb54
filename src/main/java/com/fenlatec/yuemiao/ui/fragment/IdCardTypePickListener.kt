/*
 * Handles a pick from the ID-card-type picker by showing the chosen label in customEditText5 and
 * storing the option's key in the fragment's covidFields.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.a_2

internal class IdCardTypePickListener(
    private val binding: LayoutCovid19SubInfoBinding,
    private val fragment: Covid_19Fragment
) : a_2.e_2 {
    override fun a(picker: a_2?, selectIndex: IntArray?, item: Array<out OptionDataSet>?) {
        item?.let { binding.customEditText5.text = it[0].charSequence as String }
        // The key comes from PairTypeOptionDataSet, so the picker must be filled with that type or
        // this cast throws.
        item?.let { fragment.covidFields.idCardType = (it[0] as PairTypeOptionDataSet).key }
    }
}
