// Stand-in for nb.d_2, the shortened com.google.accompanist.pager.PagerScope.
package nb

@Suppress("DEPRECATION")
typealias d_2 = com.google.accompanist.pager.PagerScope
