package app.ui.fragment

import qp.a_2

data class PairTypeOptionDataSet(
    val key: Int,
    private val content: String,
) : a_2 {
    /**
     * This is a leaf option with no sub-options. Its value is the key as text, for example 3 gives
     * "3".
     */
    override fun getCharSequence(): CharSequence = content

    override fun getSubs(): List<a_2> = ArrayList()

    override fun getValue(): String = key.toString()
}
