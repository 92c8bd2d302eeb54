/*
 * Wraps an int key and a label as a flat picker option, using the key's decimal text as its value
 * and having no sub-options.
 */
package com.fenlatec.yuemiao.ui.fragment

import org.jaaksi.pickerview.dataset.OptionDataSet

data class PairTypeOptionDataSet(val key: Int, val content: String) : OptionDataSet {
    override fun getValue(): String {
        return key.toString()
    }

    override fun getCharSequence(): CharSequence {
        return content
    }

    override fun getSubs(): MutableList<OptionDataSet> {
        return mutableListOf()
    }

}
