// Stand-in for p.b_2, the shortened androidx.compose.animation.AnimatedContentKt: e = togetherWith(enter, exit).
package p

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object b_2 {
    @JvmStatic fun e(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
