/*
 * Wraps a relation label and its number as a picker option with no sub-options.
 */
package com.fenlatec.yuemiao.ui.fragment

import org.jaaksi.pickerview.dataset.OptionDataSet

data class RelationType(val relation: String, val numericValue: Int) : OptionDataSet {
    override fun getCharSequence(): CharSequence = relation
    /**
     * The picker gets the number as decimal text, so 3 becomes "3".
     */
    override fun getValue(): String = numericValue.toString()
    override fun getSubs(): MutableList<OptionDataSet> = mutableListOf()
    override fun toString(): String = "RelationType(relation=$relation, value=$numericValue)"
}
