// Shortened names (from a shrunk build) of kotlin stdlib types: typealiases keep the callers' lines on the real types.
package cn

typealias x_2 = Unit
typealias b_2<R> = Function<R>
typealias l_2<A, B> = Pair<A, B>
