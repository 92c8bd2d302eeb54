/*
 * Handles a pick from the user-group picker by showing the option's value in customEditText8 and
 * storing a group code derived from the row index.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.a_2

internal class UserGroupTypePickListener(
    private val binding: LayoutCovid19SubInfoBinding,
    private val fragment: Covid_19Fragment
) : a_2.e_2 {
    override fun a(picker: a_2?, selectIndex: IntArray?, item: Array<out OptionDataSet>?) {
        item?.let { binding.customEditText8.text = it[0].value }
        // The zero-based row index is shifted to a one-based code, so the third row (index 2)
        // stores userGroupType 3.
        selectIndex?.let { fragment.covidFields.userGroupType = it[0] + 1 }
    }
}
