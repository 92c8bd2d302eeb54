/*
 * Wraps a card type label and its integer code as a picker option that has no sub-options.
 */
package com.fenlatec.yuemiao.ui.fragment

import org.jaaksi.pickerview.dataset.OptionDataSet

data class CardType(private val cardType: String, private val value: Int) : OptionDataSet {
    override fun getValue(): String = value.toString()

    override fun getCharSequence(): CharSequence = cardType

    override fun getSubs(): MutableList<OptionDataSet> {
        return mutableListOf()
    }
}
