// Shortened names (from a shrunk build) of kotlin.coroutines.Continuation: typealiases keep the callers' lines on the real types.
package qk

typealias d_2<T> = kotlin.coroutines.Continuation<T>
