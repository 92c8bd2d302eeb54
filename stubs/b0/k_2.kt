// Stand-in for b0.k_2, the shortened RoundedCornerShapeKt of the second shrink (as o1.k_2).
package b0

typealias k_2 = o1.k_2
