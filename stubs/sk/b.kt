// Stand-in for the update-dialog library's UpdateConfig under its shrunk name sk.b (only the settings the app passes).
package sk

class b(
    val alwaysShowDownloadDialog: Boolean = false,
    val forceUpdate: Boolean = false,
    val storageDir: String = "",
    val apkKey: String = "",
    val showNotification: Boolean = true,
)
