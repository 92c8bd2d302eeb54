/*
 * Hands one fixed editor hint string to r2_2.b, together with the composer and a style built from
 * a color value and s_2.g(14) and s_2.g(24). When skipping is allowed, composer.G() runs instead.
 */
package app.community

import f3.h0_2
import k2.g0_2
import kotlin.jvm.internal.Lambda
import r1.r2_2
import t1.k_2
import t1.m
import v3.s_2

internal object PostEditTip1 : Lambda<Unit>(2), Function2<k_2, Int, Unit> {
  /**
   * Worked mask: changed = 2 or 6 gives 2 after and 0b1011, so composer.j() alone decides. changed
   * = 3 gives 3, so the text is always emitted.
   */
  override operator fun invoke(composer: k_2, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping.
    if (changed and 0b1011 != 0b0010 || !composer.j()) {
      // m.Z and m.Y run only while m.O() holds, so they stay paired around the text. m.Z gets the
      // same number that PostEditComposableSingletons passes for lambda1.
      if (m.O()) {
        m.Z(
            1813816908,
            changed,
            -1,
            "com.fenlatec.yuemiao.ui.fragment.community.ComposableSingletons${'$'}PostEditFragmentKt.lambda-1.<anonymous> (PostEditFragment.kt:1002)",
        )
      }
      val fontSize = s_2.g(14)
      val color = g0_2.c(4291349196L)
      val lineHeight = s_2.g(24)
      val tip = "吸引人的标题可获得更多赞"
      val style =
          h0_2(
              color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
              lineHeight, null, null, null, null, null, 4128764, null,
          )
      r2_2.b(
          tip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 6, 0, 65534,
      )
      if (m.O()) {
        m.Y()
      }
    } else {
      composer.G()
    }
  }
}
