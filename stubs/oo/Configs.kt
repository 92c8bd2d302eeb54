// Stand-ins for the update-dialog library's UiConfig (a_2) and UpdateConfig (b_2) under a second set of shrunk
// names, with the parameter names these callers use; each converts to the sk.a_2 / sk.b stand-ins mm.c reads.
package oo

class a_2(
    val uiType: String = "PLENTIFUL",
    val uiLayoutId: Int? = null,
    val updateBtnText: CharSequence = "更新",
    val cancelBtnText: CharSequence = "暂不更新",
) {
    fun toTarget() = sk.a_2(uiType, uiLayoutId, updateBtnText, cancelBtnText)
}

class b_2(
    val alwaysShowDownLoadDialog: Boolean = false,
    val force: Boolean = false,
    val apkCacheDir: String = "",
    /** Download only on Wi-Fi; downloading is not available in this build, so it is kept but not read. */
    val checkWifi: Boolean = false,
) {
    fun toTarget() = sk.b(alwaysShowDownloadDialog = alwaysShowDownLoadDialog, forceUpdate = force, storageDir = apkCacheDir)
}
