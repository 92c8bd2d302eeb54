// Stand-in for i2.a_2, the shortened AndroidViewBindingKt of the second shrink (same as x3.a_2).
package i2

typealias a_2 = x3.a_2
