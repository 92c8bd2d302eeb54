/*
 * Picker option for a card type: it shows the label, gives the numeric code as a string value, and
 * has no sub-options.
 */
package app.ui.fragment

import java.util.ArrayList
import org.jaaksi.pickerview.dataset.OptionDataSet

data class CardType(
    val cardType: String,
    private val value: Int
) : OptionDataSet {

    override fun getCharSequence(): CharSequence = cardType

    override fun getValue(): String = value.toString()

    override fun getSubs(): List<OptionDataSet> = ArrayList()
}
