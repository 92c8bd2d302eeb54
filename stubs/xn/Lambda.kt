// Shortened names (from a shrunk build) of kotlin.jvm.internal.Lambda: typealiases keep the callers' lines on the real types.
package xn

typealias q_2<R> = kotlin.jvm.internal.Lambda<R>
