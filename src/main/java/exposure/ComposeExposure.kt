package exposure

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Reports an element's exposure once: [onExpose] runs the first time the element is laid out with a
 * visible area in the window. The [tag] identifies the element; a new tag reports again.
 */
fun Modifier.trackExposure(tag: String, onExpose: () -> Unit): Modifier = composed {
    var exposed by remember(tag) { mutableStateOf(false) }
    onGloballyPositioned { coordinates ->
        if (!exposed && coordinates.isAttached) {
            val bounds = coordinates.boundsInWindow()
            if (bounds.width > 0f && bounds.height > 0f) {
                exposed = true
                onExpose()
            }
        }
    }
}
