/*
 * Shows the About screen and wires its text views to actions: navigating to other destinations,
 * opening the agreement and privacy pages in webFragment, checking for updates and hosting a
 * Compose comment alert. The update check runs in lifecycleScope. It sends the version string to
 * the service and compares that string with the returned version to choose between an update
 * dialog and a toast. visibleState is shared with showCommentAlert and is reset to 0 on each
 * compose click.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.settings.PageTitle
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentAboutBinding
import com.fenlatec.yuemiao.view.ToastHelper
import app.config.ServerConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util.showUpdateDialog
import app.util.viewBinding

@PageTitle(title = "关于约苗")
class AboutFragment : Fragment(R.layout.fragment_about) {

    val binding by viewBinding(FragmentAboutBinding::bind)
    /**
     * Starts at 1 and is set to 0 just before the comment alert is composed.
     */
    private val visibleState = MutableStateFlow(1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置点击事件监听器
        binding.titleText.setOnClickListener { onNavigateClick() }

        // 显示版本号
        binding.text3.text = "版本：5.8.1"

        // 设置其他点击事件监听器
        binding.text6.setOnClickListener { onCheckUpdateClick() }

        binding.text4.setOnClickListener { onUserAgreementClick() }

        binding.text1.setOnClickListener { onPrivacyClick() }

        binding.subtitleText.setOnClickListener { onComposeClick() }
    }


    private fun onNavigateClick() {
        // 跳转到免费字体
        findNavController().navigate(R.id.freeFontsFragment)

    }

    private fun onCheckUpdateClick() {
        // 检查更新
        lifecycleScope.launch {
            YueMiaoNetwork.service.update("5.8.1")
                .also { resp ->
                    resp.data.let { result ->
                        if (resp.ok.not() || result == null) {
                            showCustomToast(resp.msg)
                            return@launch
                        }

                        val versionCmpRet =
                            compareVersions(
                                "5.8.1",
                                result.version
                            )
                        // A negative result means the returned version counts as newer and leads
                        // to the update dialog. Zero or positive leads to the up-to-date toast.
                        if (versionCmpRet < 0) {
                            showUpdateDialog(
                                requireContext(),
                                result,
                                viewLifecycleOwner
                            )
                        } else {
                            ToastHelper.showToast(requireContext(), "已经是最新版本了");
                        }
                    }
                }
        }
    }

    private fun onUserAgreementClick() {
        // 跳转到用户协议
        findNavController().navigate(
            R.id.webFragment,
            bundleOf(
                "url" to ServerConfig.buildSessionUrl(),
                "title" to "用户协议"
            )
        )
    }

    private fun onPrivacyClick() {
        // 跳转到隐私政策
        findNavController().navigate(
            R.id.webFragment,
            bundleOf(
                "url" to ServerConfig.buildCacheUrl(),
                "title" to "隐私政策"
            )
        )
    }

    private fun onComposeClick() {
        visibleState.value = 0
        // Each click calls setContent again, which replaces any earlier composition in the
        // container.
        binding.composeContainer.setContent {
            // 获取协程作用域
            val scope = rememberCoroutineScope()
            // 显示评论弹窗
            this@AboutFragment.showCommentAlert(visibleState, scope, R.id.freeFontsFragment, false)
        }
    }

}
