// Stand-in for lb.d_2, the shortened com.google.accompanist.flowlayout.MainAxisAlignment.
package lb

typealias d_2 = com.google.accompanist.flowlayout.MainAxisAlignment
