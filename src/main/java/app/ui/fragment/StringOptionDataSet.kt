package app.ui.fragment

import java.util.ArrayList
import qp.a_2

/**
 * An option whose label and value are both content, with no sub-options.
 */
data class StringOptionDataSet(
    val content: String
) : a_2 {
    override fun getCharSequence(): CharSequence = content

    override fun getValue(): String = content

    override fun getSubs(): List<a_2> = ArrayList()
}
