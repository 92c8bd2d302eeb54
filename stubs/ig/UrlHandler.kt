// Stands in for the debug-URL callback interface (shortened package "ig") of the in-app debug tool, which
// hands a scanned or typed URL to the app. The tool itself is not part of this build.
package ig

import android.content.Context

interface UrlHandler {
    fun onDebugUrl(context: Context?, url: String?)
}
