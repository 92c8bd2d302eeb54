package web

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable // All fields are backed by snapshot state
class WebContentState(webContent: WebContent) {
    /**
     * Assigning a new WebContent notifies every composable that reads it.
     */
    var webContent by mutableStateOf(webContent)

    /**
     * The current loading state of the web content.
     */
    var loadingState: NavResidue by mutableStateOf(NavResidue.Idle)

    /**
     * The error message for any page load error that may have occurred.
     */
    var errorMessage: String? by mutableStateOf(null)

    /**
     * The title received from the loaded content of the current page.
     */
    var pageTitle: String? by mutableStateOf(null)

    /**
     * The favicon for the current page, if it exists.
     */
    var favicon: Bitmap? by mutableStateOf(null)


    /**
     * The list reference never changes. Adding or removing events notifies readers through
     * snapshot state, like the other fields.
     */
    val events: SnapshotStateList<WebEvent> = mutableStateListOf()
}
