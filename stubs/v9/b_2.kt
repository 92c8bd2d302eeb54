// Stand-in for v9.b_2, the shortened FlowKt of the second shrink (same as lb.b_2).
package v9

typealias b_2 = lb.b_2
