// Stand-in for hm.p_2, a shortened class its one call site (search/BannerAdClickHandler) does not identify: i(x)
// gives the page field of a click-tracking event. The sibling call (AdBannerAdapter) sends the screen's class name
// there, so i gives the class name of what it is handed.
package hm

object p_2 {
    @JvmStatic fun i(x: Any?): String = x?.javaClass?.name ?: ""
}
