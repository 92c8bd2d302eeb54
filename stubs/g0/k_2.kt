// Stand-in for g0.k_2, the shortened androidx.compose.runtime.Composer of the second shrink (its member
// names differ from t1.k_2's). It wraps the real composer; each member hands on to the Composer member
// the decompiled call sites use it for.
package g0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import t1.ComposerRef

@Suppress("DEPRECATION")
@OptIn(InternalComposeApi::class)
class k_2(override val real: Composer) : ComposerRef {
    /** startReplaceableGroup */
    fun e(key: Int) = real.startReplaceableGroup(key)

    /** endReplaceableGroup */
    fun M() = real.endReplaceableGroup()

    /** consume(CompositionLocal) */
    fun <T> H(local: CompositionLocal<T>): T = real.consume(local)

    /** changed */
    fun P(value: Any?): Boolean = real.changed(value)
    fun P(value: Int): Boolean = real.changed(value)
    fun P(value: Long): Boolean = real.changed(value)
    fun P(value: Float): Boolean = real.changed(value)
    fun P(value: Boolean): Boolean = real.changed(value)

    /** skipping */
    fun u(): Boolean = real.skipping

    /** skipToGroupEnd */
    fun A() = real.skipToGroupEnd()

    /** applier */
    fun w(): Applier<*> = real.applier

    /** startReusableNode */
    fun t() = real.startReusableNode()

    /** inserting */
    fun n(): Boolean = real.inserting

    /** createNode */
    fun <T> B(factory: () -> T) = real.createNode(factory)

    /** useNode */
    fun F() = real.useNode()

    /** disableReusing */
    fun v() = real.disableReusing()

    /** enableReusing */
    fun h() = real.enableReusing()

    /** endNode */
    fun N() = real.endNode()

    /** rememberedValue */
    fun f(): Any? = real.rememberedValue()

    /** updateRememberedValue */
    fun G(value: Any?) = real.updateRememberedValue(value)

    /** Composer.Companion: a() = Empty. */
    companion object a {
        fun a(): Any = Composer.Empty
    }
}
