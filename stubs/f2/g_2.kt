// Stand-in for f2.g_2, the shortened androidx.compose.ui.Modifier (first shrink; s0.g_2 is the same type).
// Values of this type are real modifiers: either the empty one (g_2.I, the Modifier companion) or a real
// chain wrapped in ModifierRef. The stand-ins unwrap them (mIn) before handing them to Compose.
package f2

import androidx.compose.ui.Modifier

interface g_2 : Modifier {
    /** The type of Modifier.Companion: the empty modifier. */
    open class a_2 internal constructor() : g_2 {
        override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
        override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial
        override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false
        override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }

    companion object {
        /** Modifier.Companion (the name of the first shrink) */
        @JvmField val I: a_2 = a_2()

        /** Modifier.Companion (the name of the second shrink, s0.g_2.d0) */
        @JvmField val d0: a_2 = I
    }
}

/** A real modifier chain seen as f2.g_2. */
class ModifierRef(@JvmField val real: Modifier) : g_2, Modifier by real {
    override fun equals(other: Any?) = other is ModifierRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

/** The real modifier behind a modifier a caller passes (null: the empty one). */
fun mIn(m: Modifier?): Modifier = when (m) {
    null, is g_2.a_2 -> Modifier
    is ModifierRef -> m.real
    else -> m
}

/** A real modifier handed back to decompiled code as f2.g_2. */
fun mOut(m: Modifier): g_2 = when (m) {
    is g_2 -> m
    Modifier -> g_2.I
    else -> ModifierRef(m)
}
