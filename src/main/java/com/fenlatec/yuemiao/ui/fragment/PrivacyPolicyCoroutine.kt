/*
 * Fetches the server time, parses it and the linkman's birthday as yyyy-MM-dd, and checks whether
 * the person is under 18. Adults are saved at once through saveLinkman(view). Minors get a dialog
 * whose text depends on being under 14, with policy links that open web pages through the two
 * helper functions. The dialog saves only when the agree box is checked. A failed time request or
 * any exception shows msg instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.PrivacyPolicyDialogBinding
import app.config.AppConfig
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import a9.a0_2
import ik.o_2
import util.onClick
import wo.f_2
import yo.b_2
import b7.b
import w6.c_2

// 时间同步 + 年龄判断 + 隐私政策弹窗
suspend fun privacyPolicyCoroutine(
    fragment: FamilyEditFragment,
    view: View,
    msg: String
) {
    val api = App.api()
    // api.now() is a suspend call, so this function must run inside a coroutine.
    val serverTimeResp = api.now()
    if (serverTimeResp.ok && serverTimeResp.data != null) {
        try {
            val fmt = b_2.ofPattern("yyyy-MM-dd")
            // take(10) keeps the first ten characters, the length of a yyyy-MM-dd date, so any
            // time part after it is dropped.
            val nowTime = f_2.parse(serverTimeResp.data!!.take(10), fmt)
            val time140 = f_2.parse(fragment.linkman.birthday.take(10), fmt).plusYears(14)
            val time180 = f_2.parse(fragment.linkman.birthday.take(10), fmt).plusYears(18)
            // isBefore is strict, so on the 18th birthday itself the person counts as an adult and
            // is saved without the dialog.
            val isMinor = nowTime.isBefore(time180)
            if (isMinor) {
                // 自定义隐私政策弹窗
                val dialogBinding = PrivacyPolicyDialogBinding.inflate(fragment.layoutInflater)
                val bottomContentDialog = c_2(fragment.requireContext()).b(null, dialogBinding.root, false, true)
                    .b(false)
                    .a(false)
                    .apply {
                        dialogBinding.tvTitle.text = "温馨提示"
                        // Under 14 gets the guardian-consent text; ages 14 to 17 get the
                        // read-with-your-guardian text.
                        dialogBinding.tvContent.text = if (nowTime.isBefore(time140)) {
                            "根据《中华人民共和国个人信息保护法》相关规定，涉及未满十四周岁未成年人个人信息处理，须经过监护人同意。为更好地保护您的个人信息，请您的父母或其他监护人协助您使用服务。"
                        } else {
                            "根据《中华人民共和国个人信息保护法》相关规定，为更好地保护您的个人信息，请您与您的监护人仔细阅读下述隐私政策，并在取得您父母或其他监护人同意知晓后，使用相关服务。"
                        }
                        // The agreement line is built from three text pieces; each policy title is
                        // followed by a j call with the c_ff4c00 color and a handler that opens
                        // its page.
                        a0_2.t(dialogBinding.tvAgreement)
                            .a("已阅读并同意")
                            .a("《隐私政策》")
                            .j(
                                fragment.resources.getColor(R.color.c_ff4c00),
                                false
                            ) { view -> showPrivacyPolicy(fragment, view) }
                            .a("《儿童/青少年隐私政策》")
                            .j(
                                fragment.resources.getColor(R.color.c_ff4c00),
                                false
                            ) { view -> showChildPrivacyPolicy(fragment, view) }
                            .h()
                        // Saving needs cbAgree checked; otherwise a toast asks the user to agree
                        // and nothing is sent.
                        dialogBinding.tvConfirm.onClick { button ->
                            if (!dialogBinding.cbAgree.isChecked) {
                                ToastUtils2.showToast("请先阅读并同意条款")
                                return@onClick
                            }
                            // The dialog itself is passed along with the clicked button.
                            fragment.saveLinkman(button, this)
                        }
                        // Cancel only dismisses the dialog; nothing is saved.
                        dialogBinding.tvCancel.onClick { view -> this.dismiss() }
                    }
                bottomContentDialog.show()
            } else {
                // Adults are saved with the original view and no dialog.
                fragment.saveLinkman(view)
            }
        } catch (e: Exception) {
            // A parse or dialog failure is logged and msg is shown. Nothing is saved.
            e.printStackTrace()
            ToastUtils2.showToast(msg)
        }
    } else {
        // 显示消息提示
        ToastUtils2.showToast(msg)
    }
}

/**
 * Opens newWebFragment with the privacy-manage URL and its title, then calls o_2.r on the clicked
 * view.
 */
fun showPrivacyPolicy(fragment: FamilyEditFragment, view: View) {
    val bundle = Bundle().apply {
        putString("url", AppConfig.privacyManageUrl)
        putString("title", "隐私政策")
    }
    fragment.findNavController().navigate(R.id.newWebFragment, bundle)
    o_2.r(view)
}

/**
 * Same flow with the children's policy URL; this title keeps its book-title brackets, unlike
 * showPrivacyPolicy's.
 */
fun showChildPrivacyPolicy(fragment: FamilyEditFragment, view: View) {
    val bundle = Bundle().apply {
        putString("url", AppConfig.childrenPrivacyUrl)
        putString("title", "《儿童/青少年隐私政策》")
    }
    fragment.findNavController().navigate(R.id.newWebFragment, bundle)
    o_2.r(view)
}
