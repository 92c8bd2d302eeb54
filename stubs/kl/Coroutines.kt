// Shortened names (from a shrunk build) of kotlinx.coroutines.CoroutineScope: typealiases keep the callers' lines on the real types.
package kl

typealias n0_2 = kotlinx.coroutines.CoroutineScope
