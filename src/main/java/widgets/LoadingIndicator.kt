/*
 * Shows a spinner centred in all the space its parent gives while loading is true; when false it
 * emits nothing and takes no space.
 */
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A centred spinner shown while [loading]; draws nothing otherwise. */
@Composable
fun LoadingIndicator(loading: Boolean = false) {
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
