package com.fenlatec.yuemiao.ui.fragment

import json.JsonParser
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Notice

/**
 * Remembers the notice as read for the current key and persists the map.
 */
class NoticeReadSaveCoroutine(
    private val fragment: DepartmentIndexFragment,
    private val notice: Notice
) {
    suspend operator fun invoke(p0: Boolean) {
        App.appState.run {

            // Keyed by the nav-args key, so each key keeps only its latest notice id.
            App.appState.noticeReadMap.put(
                fragment.navArgs.code,
                notice.id
            )
            // The whole map is saved as JSON under HpNoticeSpKey after every change.
            editor.putString("HpNoticeSpKey", JsonParser.toJson(App.appState.noticeReadMap))
                .apply()
        }
    }

}
