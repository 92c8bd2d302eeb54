// Shortened name (from a shrunk build) of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias y_2 = LifecycleOwner
