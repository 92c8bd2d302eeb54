package app.ui.fragment

import java.util.ArrayList
import qp.a_2

data class CardType(
    val cardType: String,
    private val value: Int
) : a_2 {

    override fun getCharSequence(): CharSequence = cardType

    /**
     * Exposes the private Int code as text, for example 1 becomes "1".
     */
    override fun getValue(): String = value.toString()

    override fun getSubs(): List<a_2> = ArrayList()
}
