// Stand-in for y.e_2, the second shrink's name of PagerKt (same as l1.e_2).
package y

typealias e_2 = l1.e_2
