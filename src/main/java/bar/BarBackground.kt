/*
 * Holds one bar colour, starting transparent, that can be set, reset, set to black or copied from
 * another instance; two instances are equal when their colours match, and the hash is the colour
 * itself.
 */
package bar

import android.graphics.Color

/** The colour of one system bar (status or navigation) in a BarConfig. */
class BarBackground private constructor() {
    var color: Int = Color.TRANSPARENT
        private set

    fun setColor(color: Int) {
        this.color = color
    }

    fun reset() {
        color = Color.TRANSPARENT
    }

    fun applyDefault() {
        color = Color.BLACK
    }

    fun update(other: BarBackground) {
        color = other.color
    }

    override fun equals(other: Any?): Boolean = other is BarBackground && other.color == color

    override fun hashCode(): Int = color

    companion object {
        fun newInstance() = BarBackground()
    }
}
