/*
 * Handles the result of saving a linkman from FamilyEditFragment. On success it closes the dialog,
 * stores the returned id and publishes the edit result. It then either finishes the edit (request
 * type 1) or pops the back stack. On failure it re-enables the view and shows the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import app.network.YueMiaoNetwork
import kotlinx.coroutines.launch

class SaveLinkmanCallback(
    private val dialog: Dialog?,
    private val fragment: FamilyEditFragment,
    private val view: View,
) : (BaseResp<Long>) -> Unit {
    override fun invoke(result: BaseResp<Long>) {
        if (result.ok) {
            dialog?.takeIf { it.isShowing }?.dismiss()

                // A null id leaves the linkman's departmentId as it was.
                result.data?.let {
                    fragment.requireLinkman().departmentId = it
                }

            publishFamilyEditResult(fragment)

            // When sortType is positive, doTask must finish before any navigation happens. The
            // success toast, however, is shown at once, without waiting for it.
            if (fragment.requireLinkman().sortType > 0) {
                fragment.lifecycleScope.launch {
                    result.data?.let {
                        // This call is skipped when the response id is null. Its ok flag is read
                        // but ignored, so navigation goes ahead either way.
                        YueMiaoNetwork.service.doTask(
                            fragment.requireLinkman().timestamp, it
                        ).ok
                    }
                    when (fragment.requireRequestMap().type) {
                        1 -> {
                            fragment.onLinkmanSaved(fragment.requireLinkman().sortType)
                            fragment.finishEdit(view)
                        }

                        else -> {
                            fragment.findNavController().popBackStack()
                        }
                    }
                }
            } else {
                when (fragment.requireRequestMap().type) {
                    1 -> {
                        fragment.onLinkmanSaved(fragment.requireLinkman().sortType)
                        fragment.finishEdit(view)
                    }

                    else -> {
                        fragment.findNavController().popBackStack()
                    }
                }
            }

            "保存成功".showCustomToast()
        } else {
            // Enabling the view again lets the user retry after a failed save.
            view.isEnabled = true
            result.msg.showCustomToast()
        }
    }
}
