/*
 * Decides, from the server's current date and the member's birthday, whether saving a family
 * member needs a guardian consent dialog first. check() fetches the time and compares it with the
 * birthday plus 14 and plus 18 years. For members 18 or older it saves at once; for younger ones
 * it shows a dialog whose text depends on which threshold applies. The companion functions open
 * the policy pages from links in that text, and confirming logs the agreement and then calls the
 * fragment's saveMember with the dialog.
 */
package com.fenlatec.yuemiao.ui.fragment

import a3.b0_2
import app.settings.ClickTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.ApiClient
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.DialogChildPrivacyBinding
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import app.config.ServerConfig
import f0.b
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.util.setClickListener

/**
 * errorMsg is read only when the time request fails, as the toast text. view is used only for the
 * direct save of members who are 18 or older.
 */
class ChildPrivacyDialogCheck(
    private val fragment: FamilyEditFragment,
    private val view: View?,
    private val errorMsg: Ref.ObjectRef<String?>
) {

    companion object {
        /**
         * Opens the policy page with a url and title in the bundle, then reports the click on the
         * tapped view. The other three functions follow the same pattern and differ only in which
         * ServerConfig url and title they pass.
         */
        fun openPrivacyPolicy(fragment: FamilyEditFragment, view: View) {
            fragment.findNavController().navigate(
                R.id.action_familyEditFragment_to_privacyPolicyFragment,
                Bundle().apply {
                    putString("url", ServerConfig.buildCacheUrl)
                    putString("title", "隐私政策")
                }
            )
            ClickTracker.trackViewClick(view)
        }

        fun openChildPrivacyPolicy(fragment: FamilyEditFragment, view: View) {
            fragment.findNavController().navigate(
                R.id.action_familyEditFragment_to_privacyPolicyFragment,
                Bundle().apply {
                    putString("url", ServerConfig.buildLogUrl)
                    putString("title", "《儿童/青少年隐私政策》")
                }
            )
            ClickTracker.trackViewClick(view)
        }

        fun openPrivacyPolicyFromMinorDialog(fragment: FamilyEditFragment, view: View) {
            fragment.findNavController().navigate(
                R.id.action_familyEditFragment_to_privacyPolicyFragment,
                Bundle().apply {
                    putString("url", ServerConfig.buildCacheUrl)
                    putString("title", "隐私政策")
                }
            )
            ClickTracker.trackViewClick(view)
        }

        fun openChildPrivacyPolicyFromMinorDialog(fragment: FamilyEditFragment, view: View) {
            fragment.findNavController().navigate(
                R.id.action_familyEditFragment_to_privacyPolicyFragment,
                Bundle().apply {
                    putString("url", ServerConfig.buildLogUrl)
                    putString("title", "《儿童/青少年隐私政策》")
                }
            )
            ClickTracker.trackViewClick(view)
        }
    }

    /**
     * Uses the server's date, not the device clock. Any exception from parsing or dialog setup is
     * caught and printed, so nothing is saved and no dialog appears.
     */
    suspend fun check() {
        val r = ApiClient.service().now()
        if (!r.ok || r.data == null) {
            ToastUtils2.showToast(errorMsg.element)
            return
        }
        try {
            val timeFormat = bm.b.ofPattern("yyyy-MM-dd")
            // take(10) keeps the first ten characters, the length of a yyyy-MM-dd date, so any
            // time part after it is ignored. The birthday is trimmed the same way below.
            val nowTime = r.data!!.take(10)
            val now = zl.f.parse(nowTime, timeFormat)
            // The thresholds are the birthday plus years, so a member counts as under 14 exactly
            // while now is before their fourteenth birthday.
            val years14ago =
                zl.f.parse(fragment.linkman.birthday.take(10), timeFormat)
                    .plusYears(14)
            val years18ago =
                zl.f.parse(fragment.linkman.birthday.take(10), timeFormat)
                    .plusYears(18)
            // Only members younger than 18 need the guardian consent dialog
            if (now.isBefore(years18ago)) {
                val binding = DialogChildPrivacyBinding.inflate(fragment.layoutInflater)
                val dialog = a0.c(fragment.requireContext())
                    .b(null, binding.root, false, true)
                    .b(false)
                    .a(false)

                binding.secondText.text = "服务须知"
                // Members under 14 get the stronger consent text. Members from 14 to 17 get the
                // general notice with a reading reminder. Both texts link the same two pages.
                if (now.isBefore(years14ago)) {
                    b0_2
                        .x(binding.firstText)
                        .a("根据《中华人民共和国个人信息保护法》相关规定，涉及未满十四周岁未成年人个人信息处理，须经过未成年人的父母或其他监护人同意。" +
                                "您确认您为该未成年的合法监护人或已取得其合法监护人的授权。\n" +
                                "为更好地保护您与未成年人的个人信息，请您了解")
                        .a("《隐私政策》")
                        .l(fragment.resources.getColor(R.color.accentColorLight), false) {
                            openPrivacyPolicy(
                                fragment,
                                it
                            )
                        }
                        .a("《儿童/青少年隐私政策》")
                        .l(fragment.resources.getColor(R.color.accentColorLight), false) {
                            openChildPrivacyPolicy(
                                fragment,
                                it
                            )
                        }
                        .j()
                } else {
                    b0_2
                        .x(binding.firstText)
                        .a("根据《中华人民共和国个人信息保护法》等法律规定，为更好的保护未成年人的个人信息，请您仔细阅读了解")
                        .a("《隐私政策》")
                        .l(fragment.resources.getColor(R.color.accentColorLight), false) {
                            openPrivacyPolicyFromMinorDialog(
                                fragment,
                                it
                            )
                        }
                        .a("《儿童/青少年隐私政策》")
                        .l(fragment.resources.getColor(R.color.accentColorLight), false) {
                            openChildPrivacyPolicyFromMinorDialog(
                                fragment,
                                it
                            )
                        }
                        .a("。若您未满18周岁，请您与您的父母或其他监护人共同阅读前述政策，并在取得您父母或其他监护人同意知晓后，使用相关服务。")
                        .j()
                }

                // The consent record is sent in a separate coroutine and is not awaited, so
                // saveMember runs right away whatever that request returns. appSetting must hold
                // at least two entries.
                binding.tvConfirm.setClickListener {
                    fragment.lifecycleScope.launch {
                        val appSetting = App.info.authRecordParams()
                        ApiClient.service().authProtocolLogUserRecord(
                            AuthProtocolLogUserRecordRequest(
                                appSetting[0],
                                "",
                                listOf("ym-privacy-policy", "ym-child-privacy-policy"),
                                "ym-linkman-add-minors",
                                appSetting[1]
                            )
                        )
                    }
                    // The dialog is handed to saveMember and is not dismissed here.
                    fragment.saveMember(it, dialog)
                }
                // Cancel only closes the dialog, and the member stays unsaved.
                binding.tvCancel.setClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                // view must be non-null here. A null throws, the catch below handles it, and the
                // member is not saved.
                fragment.saveMember(view!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
