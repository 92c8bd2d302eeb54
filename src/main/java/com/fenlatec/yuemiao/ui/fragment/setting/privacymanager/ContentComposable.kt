/*
 * Builds the scrolling profile column of PersonInfoManagerFragment and the export action under it.
 * The column reads the fragment's userState, so each time the fragment's user request writes into
 * that state the rows are drawn again. Name and mobile pass through mask before display, and the
 * mobile call gives explicit origin and end counts. Tapping the export row sends a check request
 * in the fragment's lifecycle scope. Depending on the response, the tap ends in a toast, a move to
 * the export page, or a dialog that shows the server's text.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.FamilyEditFragment
import com.fenlatec.yuemiao.ui.fragment.mask
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog as showDialog
import com.fenlatec.yuemiao.ui.fragment.showToast
import java.io.IOException
import network.ApiClient
import privacy.ui.personInfoItem

@Composable
fun PersonInfoManagerFragment.ContentComposable() {
    // remember keeps the fragment's own state object across recompositions. Reading it through the
    // delegate subscribes this composable, so assigning userState.value in the fragment recomposes
    // every row below.
    val user by remember { userState }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        personInfoItem(
            title = "",
            imageUrl = user.headerImg
        )
        personInfoItem(
            title = "",
            value = user.nickName
        )
        personInfoItem(
            title = "",
            value = user.name.mask()
        )
        // orEmpty turns a null lookup result for the sex value into an empty string, so the row
        // still renders with a blank value.
        personInfoItem(
            title = "",
            value = FamilyEditFragment.genders[user.sex].orEmpty(),
        )
        personInfoItem(
            title = "",
            value = user.mobile.mask(origin = 3, end = 2)
        )
        personInfoItem(
            title = "",
            value = user.sourceString,
        )
        // The creation-time row is left out entirely when the string is empty, rather than being
        // shown blank.
        if (user.createTime.isNotEmpty()) {
            personInfoItem(
                title = "",
                value = user.createTime,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // launchWhenStarted suspends the block while the fragment is below STARTED, so
                    // the request and the toast, navigation and dialog calls after it only run
                    // while the fragment is started.
                    lifecycleScope.launchWhenStarted {
                        val service = ApiClient.getService()
                        // Only an IOException is turned into a toast here. The early return skips
                        // the rest of the handler, so no navigation or dialog follows a failed
                        // request.
                        val resp = try {
                            service.checkDownloadUserInfo()
                        } catch (e: IOException) {
                            showToast("网络异常，请稍后重试")
                            return@launchWhenStarted
                        }
                        // A response that is not ok shows its msg as a toast and stops before data
                        // is examined.
                        if (!resp.ok) {
                            showToast(resp.msg)
                            return@launchWhenStarted
                        }
                        // Without a returned message the export page opens, otherwise the message is shown in a dialog
                        if (resp.data.isNullOrEmpty()) {
                            findNavController().navigate(R.id.action_privacyManager_to_sharePersonInfo)
                            return@launchWhenStarted
                        } else {
                            // Both button callbacks are empty, so the dialog only presents the
                            // returned text. The bottom-button layout and the trailing flag are
                            // passed by position.
                            showDialog(
                                "",
                                resp.data,
                                "",
                                "",
                                {},
                                {},
                                R.layout.custom_dialog_bottom_btn,
                                true,
                            )
                        }
                    }
                }
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "导出个人信息",
                color = colorResource(id = R.color.color_gray5),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}
