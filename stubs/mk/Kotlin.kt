// Shortened names (from a shrunk build) of kotlin.Unit: typealiases keep the callers' lines on the real types.
package mk

typealias x_2 = Unit
