// Stand-in for nb.g_2, the shortened com.google.accompanist.pager.PagerStateKt: a = rememberPagerState(initialPage).
package nb

object g_2 {
    @JvmStatic fun a(initialPage: Int, composer: Any, changed: Int, mask: Int): f_2 =
        f_2(t1.CB2.rememberPagerState(if (mask and 1 != 0) 0 else initialPage, t1.cx(composer)))
}
