// Stand-in for lb.a_2, the shortened com.google.accompanist.flowlayout.FlowCrossAxisAlignment.
package lb

typealias a_2 = com.google.accompanist.flowlayout.FlowCrossAxisAlignment
