/*
 * Adapts an int key and a label to a picker option with no sub-options, reporting the key as its
 * value string.
 */
package app.ui.fragment

import org.jaaksi.pickerview.dataset.OptionDataSet

data class PairTypeOptionDataSet(
    val key: Int,
    private val content: String,
) : OptionDataSet {
    override fun getCharSequence(): CharSequence = content

    override fun getSubs(): List<OptionDataSet> = ArrayList()

    override fun getValue(): String = key.toString()
}
