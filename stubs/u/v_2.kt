// Stand-in for u.v_2, the second shrink's name of FlowLayoutKt (same as g1.v_2).
package u

typealias v_2 = g1.v_2
