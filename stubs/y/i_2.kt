// Stand-in for y.i_2, the second shrink's name of PagerStateKt (same as l1.i_2).
package y

typealias i_2 = l1.i_2
