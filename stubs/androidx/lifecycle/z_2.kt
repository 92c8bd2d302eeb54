// Stands in for the shortened name (from a shrunk build) of androidx.lifecycle.LifecycleOwnerKt:
// a = lifecycleScope of an owner (the callers' b/c on the scope are mended to launchWhenCreated/launchWhenResumed).
package androidx.lifecycle

object z_2 {
    @JvmStatic fun a(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
