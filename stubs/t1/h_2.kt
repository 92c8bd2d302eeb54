// Stand-in for t1.h_2, the shortened androidx.compose.runtime.ComposablesKt.
package t1

object h_2 {
    /** invalidApplier: the node being emitted belongs to another applier. */
    @JvmStatic fun c() = ComposeAccess.invalidApplier()
}
