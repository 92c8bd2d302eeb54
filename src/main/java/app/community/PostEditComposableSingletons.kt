package app.community

import a2.c_2
import t1.k_2

/**
 * Cached composable lambdas for the hint texts of the post editor.
 */
internal object PostEditComposableSingletons {
  /**
   * Each numeric key matches the one the tip object passes to m.Z.
   */
  var lambda1: Function2<k_2, Int, Unit> = c_2.c(1813816908, false, PostEditTip1) as Function2<k_2, Int, Unit>
  var lambda2: Function2<k_2, Int, Unit> = c_2.c(4304373, false, PostEditTip2) as Function2<k_2, Int, Unit>
}
