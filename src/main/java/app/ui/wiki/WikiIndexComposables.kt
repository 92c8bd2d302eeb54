/*
 * Holds a reusable lazy-grid item body that renders only a 20 dp vertical spacer.
 */
package app.ui.wiki

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WikiIndexComposables {
    /**
     * Held in a field so callers share one lambda instance.
     */
    internal val spacerLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
