// Stand-in for v9.d_2, the shortened MainAxisAlignment of the second shrink.
package v9

typealias d_2 = com.google.accompanist.flowlayout.MainAxisAlignment
