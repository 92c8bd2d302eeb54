// Stand-in for t1.k_2, the shortened androidx.compose.runtime.Composer (first shrink). It wraps the real
// composer; each member hands on to the Composer member the decompiled call sites use it for.
package t1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

@Suppress("DEPRECATION")
@OptIn(InternalComposeApi::class)
class k_2(override val real: Composer) : ComposerRef {
    /** startRestartGroup */
    fun h(key: Int): k_2 {
        real.startRestartGroup(key)
        return this
    }

    /** endRestartGroup */
    fun m(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }

    /** changed */
    fun O(value: Any?): Boolean = real.changed(value)
    fun O(value: Int): Boolean = real.changed(value)
    fun O(value: Long): Boolean = real.changed(value)
    fun O(value: Float): Boolean = real.changed(value)
    fun O(value: Boolean): Boolean = real.changed(value)

    /** changed(Int) */
    fun d(value: Int): Boolean = real.changed(value)

    /** changedInstance */
    fun z(value: Any?): Boolean = real.changedInstance(value)

    /** skipping */
    fun j(): Boolean = real.skipping

    /** skipToGroupEnd */
    fun G() = real.skipToGroupEnd()

    /** startReplaceableGroup */
    fun w(key: Int) = real.startReplaceableGroup(key)

    /** endReplaceableGroup */
    fun N() = real.endReplaceableGroup()

    /** rememberedValue */
    fun x(): Any? = real.rememberedValue()

    /** updateRememberedValue */
    fun q(value: Any?) = real.updateRememberedValue(value)

    /** consume(CompositionLocal) */
    fun <T> P(local: CompositionLocal<T>): T = real.consume(local)

    /** applier */
    fun k(): Applier<*> = real.applier

    /** startReusableNode */
    fun C() = real.startReusableNode()

    /** inserting */
    fun f(): Boolean = real.inserting

    /** createNode */
    fun <T> H(factory: () -> T) = real.createNode(factory)

    /** useNode */
    fun p() = real.useNode()

    /** disableReusing */
    fun E() = real.disableReusing()

    /** enableReusing */
    fun c() = real.enableReusing()

    /** endNode */
    fun r() = real.endNode()

    /** Composer.Companion: a() = Empty, the value of a slot nothing was remembered in. */
    companion object a {
        fun a(): Any = Composer.Empty
    }
}

/** What k_2.m() hands back: the real ScopeUpdateScope; a(block) = updateScope, passing the block a k_2. */
class RestartScope(private val scope: ScopeUpdateScope) {
    fun a(block: (k_2, Int) -> Unit) = scope.updateScope { c, changed -> block(k_2(c), changed) }
}
