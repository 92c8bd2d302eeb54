// Shortened names (from a shrunk build) of kotlin.jvm.internal.Lambda and Ref.ObjectRef: typealiases keep the callers' lines on the real types.
package pn

typealias q_2<R> = kotlin.jvm.internal.Lambda<R>
typealias f0_2<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
