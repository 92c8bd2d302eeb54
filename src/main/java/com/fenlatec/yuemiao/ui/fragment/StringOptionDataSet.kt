/*
 * Wraps one string as a picker option; that string is both its label and value, with no
 * sub-options.
 */
package com.fenlatec.yuemiao.ui.fragment

import org.jaaksi.pickerview.dataset.OptionDataSet

data class StringOptionDataSet(val content: String) : OptionDataSet {
    override fun getCharSequence(): CharSequence = content

    override fun getValue(): String = content

    override fun getSubs(): MutableList<OptionDataSet> = mutableListOf()
}
