// Stand-in for t1.k1_2, the shortened androidx.compose.runtime.RecomposeScopeImplKt.
package t1

object k1_2 {
    /** updateChangedFlags */
    @JvmStatic fun a(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
}
