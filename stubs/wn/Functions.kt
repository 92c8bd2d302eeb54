// Shortened names (from a shrunk build) of kotlin.jvm.functions.Function0: typealiases keep the callers' lines on the real types.
package wn

typealias a_2<R> = () -> R
