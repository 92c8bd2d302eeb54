// Stand-in for u.k_2, the second shrink's name of BoxWithConstraintsKt (same as g1.k_2).
package u

typealias k_2 = g1.k_2
