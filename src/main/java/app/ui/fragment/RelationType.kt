/*
 * Turns a relation label and its numeric value into a picker option with no sub-options, so the
 * picker stays one level deep.
 */
package app.ui.fragment

import org.jaaksi.pickerview.dataset.OptionDataSet

data class RelationType(
    val relation: String,
    val value: Int,
) : OptionDataSet {
    override fun getValue(): String = value.toString()

    override fun getCharSequence(): CharSequence = relation

    override fun getSubs(): MutableList<OptionDataSet> = mutableListOf()
}
