/*
 * Picker option backed by one string, used as both the shown label and the value, with no
 * sub-options.
 */
package app.ui.fragment

import java.util.ArrayList
import org.jaaksi.pickerview.dataset.OptionDataSet

data class StringOptionDataSet(
    val content: String
) : OptionDataSet {
    override fun getCharSequence(): CharSequence = content

    override fun getValue(): String = content

    override fun getSubs(): List<OptionDataSet> = ArrayList()
}
