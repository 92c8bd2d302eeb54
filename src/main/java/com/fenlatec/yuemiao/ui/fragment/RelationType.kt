package com.fenlatec.yuemiao.ui.fragment

import picker.PickerOption

data class RelationType(val relation: String, val numericValue: Int) : PickerOption {
    override fun getCharSequence(): CharSequence = relation
    /**
     * The picker value is the number as decimal text, e.g. 3 becomes "3".
     */
    override fun getValue(): String = numericValue.toString()
    /**
     * These options have no sub-levels; each call returns a new empty list.
     */
    override fun getSubs(): MutableList<PickerOption> = mutableListOf()
    override fun toString(): String = "RelationType(relation=$relation, value=$numericValue)"
}
