// Stand-in for k1.q0_2, the shortened OnRemeasuredModifierKt of the second shrink (as x2.q0_2).
package k1

typealias q0_2 = x2.q0_2
