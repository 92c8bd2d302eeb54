// Stand-in for v.a0_2, the shortened LazyListScope of the second shrink (as h1.a0_2).
package v

typealias a0_2 = h1.a0_2
