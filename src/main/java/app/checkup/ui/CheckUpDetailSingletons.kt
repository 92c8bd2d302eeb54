/*
 * Holds fixed composable lambdas for the check-up detail list: a 12 dp vertical gap item, a
 * full-width column with a 148×24 dp banner icon centred horizontally, and an empty composable.
 * Because they are vals on an object, each lambda is created once and the same instance is reused
 * wherever it is referenced.
 */
package app.checkup.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R
import image.Icon as IconWithResource

object CheckUpDetailSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            IconWithResource(
                R.drawable.ic_checkup_logo_banner,
                "",
                Modifier
                    .padding(vertical = 20.dp)
                    .size(148.dp, 24.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }

    /**
     * Draws nothing and can be passed wherever a composable slot must be filled.
     */
    val lambda3: @Composable () -> Unit = {}
}
