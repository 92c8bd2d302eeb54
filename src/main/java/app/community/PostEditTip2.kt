/*
 * Mirrors PostEditTip1 with a different hint string. It hands the text, a style from the same
 * color value, s_2.g(14) and s_2.g(24), and the composer to r2_2.b, or calls composer.G() when
 * skipping.
 */
package app.community

import f3.h0_2
import k2.g0_2
import kotlin.jvm.internal.Lambda
import r1.r2_2
import t1.k_2
import t1.m
import v3.s_2

internal object PostEditTip2 : Lambda<Unit>(2), Function2<k_2, Int, Unit> {
  /**
   * Worked mask: changed = 2 or 6 gives 2 after and 0b1011, so composer.j() decides. changed = 3
   * gives 3, so the text is emitted.
   */
  override operator fun invoke(composer: k_2, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping.
    if (changed and 0b1011 != 0b0010 || !composer.j()) {
      // m.Z and m.Y run only while m.O() holds. m.Z gets the number that
      // PostEditComposableSingletons passes for lambda2.
      if (m.O()) {
        m.Z(
            4304373,
            changed,
            -1,
            "com.fenlatec.yuemiao.ui.fragment.community.ComposableSingletons${'$'}PostEditFragmentKt.lambda-2.<anonymous> (PostEditFragment.kt:1033)",
        )
      }
      val fontSize = s_2.g(14)
      val color = g0_2.c(4291349196L)
      val lineHeight = s_2.g(24)
      val tip = "内容写的好，小编推荐跑不了～"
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
