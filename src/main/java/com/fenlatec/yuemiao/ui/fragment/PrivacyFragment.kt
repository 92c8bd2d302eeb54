/*
 * Shows a static privacy-policy text in the layout's first text view and forwards lifecycle and
 * visibility callbacks to FragmentLifecycleHook. Each callback override calls super first and then
 * the hook with the same arguments. onViewCreated builds one SpannableStringBuilder from an intro
 * paragraph and four numbered points, assigns it to the view, and only then notifies the hook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.QuoteSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import app.settings.PageTitle
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityPrivacyBinding
import tracking.FragmentLifecycleHook
import app.util.viewBinding

@StabilityInferred(parameters = 0)
@PageTitle(title = "隐私政策")
class PrivacyFragment : Fragment(R.layout.activity_privacy) {

    /**
     * Binds the fragment's root view through ActivityPrivacyBinding.bind, so it is only usable
     * once a view exists, as in onViewCreated.
     */
    val binding by viewBinding { ActivityPrivacyBinding.bind(it) }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val span = SpannableStringBuilder(
            "我们深知个人信息对您而言的重要性，也感谢您对我们的信任。我们将通过本政策向您说明约苗会如何收集、存储、保护、使用及对外提供您的信息，并说明您享有的权利。本政策包含了约苗及相关服务页面（以下简称“本服务”或“约苗”）的隐私政策说明。本政策要点如下：\n\n"
        ).apply {
            // Bolds characters 0 to 125 of the intro; setSpan throws IndexOutOfBoundsException if
            // 125 passes the builder's length, so shortening this text means lowering the end
            // index too.
            setSpan(StyleSpan(Typeface.BOLD), 0, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The let block returns only the string, so point 1 is appended as plain text, like points
        // 2 to 4.
        span.append(
            QuoteSpan().let {
                "1. 为了便于您了解您在使用我们的服务时，我们需要收集的信息类型与用途，我们将结合具体服务向您逐一说明。  \n\n"
            }
        )
        span.append("2. 为了向您提供服务所需，我们会按照合法、正当、必要的原则收集您的信息。若是自动采集的，则我们将按实现产品或服务的业务功能所必需的最低频率进行收集。\n\n")
        span.append("3. 如果为了向您提供服务而需要将您的信息共享至第三方，我们将评估该第三方收集信息的合法性、正当性、必要性。我们将要求第三方对您的信息采取保护措施并且严格遵守相关法律法规与监管要求，且我们将与第三方确认权责。另外，我们会按照法律法规及国家标准的要求以确认协议、弹窗提示等形式征得您的同意或确认第三方已经征得您的同意。\n\n")
        span.append("4. 如果为了向您提供服务而需要从第三方获取您的信息，我们将评估第三方信息来源的合法性；如果我们开展业务需进行的个人信息处理活动超出您原本向第三方提供个人信息时的授权范围，我们将征得您的明确同意。\n")
        // Assigned once, after every append, so the view gets the full text together with the bold
        // span.
        binding.textView1.text = span
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
