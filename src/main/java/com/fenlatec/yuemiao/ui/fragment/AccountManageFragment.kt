/*
 * Shows the account-management screen: the masked phone number, whether a password is set, Weibo
 * and WeChat binding state, and the entry point for cancelling the account. onViewCreated reads
 * the current user once, fills each label and wires its click to navigation, third-party
 * authorization or the unbind dialog. Authorization results come back through App's Weibo and
 * WeChat event streams, and a successful bind call flips the label through showWeiboBound or
 * showWeChatBound. Each lifecycle override calls super first and then reports the event to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import weibo.AuthScene as AuthAction
import weibo.WeiboAuthListener as WeiboAuthCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentAccountManageBinding
import com.fenlatec.yuemiao.databinding.UnbindConfirmBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.viewmodel.ProfileViewModel
import com.fenlatec.yuemiao.wxapi.WXEntryActivity
import app.config.ServerConfig
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.home.viewmodel.LoginType
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsTracker
import app.util.viewBinding

@PageTitle(title = "账号管理")
class AccountManageFragment : Fragment(R.layout.fragment_account_manage) {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val binding by viewBinding(FragmentAccountManageBinding::bind)
    /**
     * Text for a bound account; unboundLabel is the text used when no account is linked.
     */
    val boundLabel = "已绑定"
    val unboundLabel = "未绑定"

    /**
     * 显示微博绑定相关的UI
     */
    fun showWeiboBound(){
        // Switches the Weibo row to the bound look and replaces any earlier authorize listener, so
        // the next tap asks to unbind instead.
        binding.textView34.text = boundLabel
        binding.textView34.setTextColor(Color.parseColor("#FF333333"))
        binding.textView34.setOnClickListener {
            showUnbindConfirm(LoginType.WeiBo)
            ClickTracker.trackViewClick(it)
        }
    }

    /**
     * 显示微信绑定相关的UI
     */
    fun showWeChatBound(){
        // Same as showWeiboBound but for the WeChat row. It is reached both from the initial
        // status check and after a successful bindWx call.
        binding.textView32.text = boundLabel
        binding.textView32.setTextColor(Color.parseColor("#FF333333"))
        binding.textView32.setOnClickListener {
            showUnbindConfirm(LoginType.WeiXin)
            ClickTracker.trackViewClick(it)
        }
    }

    /**
     * 显示解绑确认弹框
     */
    fun showUnbindConfirm(type: LoginType) {
        // 1. 使用 ViewBinding inflate 布局
        val dialogBinding = UnbindConfirmBinding.inflate(layoutInflater).apply {
            // Any type other than WeiBo or WeiXin keeps the layout's default title and message.
            if (type == LoginType.WeiBo) {
                title.text = "是否要解绑该微博？"
                message.text = "解绑后无法使用该微博账号快速登录"
            } else if (type == LoginType.WeiXin) {
                title.text = "是否要解绑该微信？"
                message.text = "解绑后无法使用该微信账号快速登录"
            }
        }

        // 2. 创建弹框
        val md3Dialog = MaterialDialog(requireContext()).apply {
            // 设置圆角 8dp
            cornerRadius(8f)
            customView(view = dialogBinding.root)
        }

        // 3. 设置点击事件
        dialogBinding.cancelButton.setOnClickListener {
            md3Dialog.dismiss()
            ClickTracker.trackViewClick(it)
        }

        dialogBinding.confirmButton.setOnClickListener {
            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment
            // is destroyed. The dialog and fragment are handed to unbindAccount, and this listener
            // never dismisses the dialog itself.
            lifecycleScope.launch {
                unbindAccount(type, md3Dialog, this@AccountManageFragment)
            }
            ClickTracker.trackViewClick(it)
        }

        md3Dialog.show()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A null user skips all profile rows. The cancel-account click and the auth observers
        // below are still set up.
        val ui = App.currentUser()
        ui?.let{
            if (ui.mobile.isNotEmpty()) {
                // replaceRange(3..6) is inclusive and swaps the four characters at indices 3 to 6.
                // For example, "12345678901" becomes "123****8901". The number must be at least 7
                // characters long, or the call throws.
                binding.labelThree.text = ui.mobile.replaceRange(3..6, "****").toString()
                binding.labelThree.setOnClickListener{
                    val path = AccountManageFragmentDirections.toModifyPhone("更换手机号")
                    findNavController().navigate(path)
                    ClickTracker.trackViewClick(it)
                }
            }
            if (ui.hasPassword){
                binding.labelFive.text = "已设置"
                binding.labelFive.setOnClickListener {
                    // Reads the user again at click time rather than using the captured ui, and
                    // passes an empty string when none is available.
                    val phone = App.currentUser()?.mobile
                    val path = AccountManageFragmentDirections.toResetPassword(1, phone ?: "")
                    findNavController().navigate(path)
                    ClickTracker.trackViewClick(it)
                }
            }else{
                binding.labelFive.text = "未设置"
                binding.labelFive.setOnClickListener {
                    // 导航到设置密码页面
                    val bundle = Bundle().apply {
                        putString("title", "设置密码")
                    }
                    // When no password is set, a global action is used with a plain Bundle title
                    // instead of the generated Directions class.
                    findNavController().navigate(R.id.action_global_forgetPasswordSetTitle, bundle)
                    ClickTracker.trackViewClick(it)
                }
            }
            updateWeiboStatus(ui)
            updateWeChatStatus(ui)
        }

        //注销账号
        binding.titleText.setOnClickListener {
            AnalyticsTracker.trackEvent(this, Event.setting_center_login_dele)
            lifecycleScope.launch {
                //检查当前账号资产
                checUserProperty()
            }
            ClickTracker.trackViewClick(it)

        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed. Only
        // Bind-scene results are handled, and it.second is sent to bindWeibo.
        App.weiboAuthEvent().observeValues(viewLifecycleOwner) {
            if (it.first == AuthAction.Bind) {
                lifecycleScope.launch {
                    val result = YueMiaoNetwork.getService().bindWeibo(it.second)
                    if (result.ok) {
                        showWeiboBound()
                        ToastHelper.showToast(requireContext(),"绑定成功")
                    }else{
                        ToastHelper.showToast(requireContext(), result.msg)
                    }
                }
            }
        }

        App.wxAuthEvent().observeValues(viewLifecycleOwner) {
            // WeChat results are accepted only when the event's first value equals the configured
            // sessionHeader.
            if (it.first == ServerConfig.instance.sessionHeader) {
                lifecycleScope.launch {
                    val result = YueMiaoNetwork.getService().bindWx(it.second)
                    if (result.ok) {
                        showWeChatBound()
                        ToastHelper.showToast(requireContext(),"绑定成功")
                    }else{
                        ToastHelper.showToast(requireContext(), result.msg)
                    }
                }
            }
        }
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }



    /**
     * 检查用户是否有资产，有资产跳转注销确认页面，无资产跳转注销账号页面
     */
    suspend fun checUserProperty() {
        // Picks the next screen from the property check. A failed call or null data only shows the
        // message.
        val result = YueMiaoNetwork.getService().getUserProperty()
        val data = result.data
        if (result.ok && data != null) {
            if (data.hasProperty){
                //有资产 跳转注销确认页面
                findNavController().navigate(R.id.action_global_logoutFragment2)
            }else{
                // 无资产，跳转到注销账号页面
                val path = AccountManageFragmentDirections.actionOnly()
                findNavController().navigate(path)
            }
        } else {
            ToastUtils2.show(result.msg)
        }
    }


    fun updateWeiboStatus(ui: UI) {
        // TextUtils.isEmpty counts both null and "" as not bound.
        if (!TextUtils.isEmpty(ui.weiboUid)) {
            showWeiboBound()
        } else {
            binding.textView34.text = unboundLabel
            binding.textView34.setTextColor(Color.parseColor("#FFCCCCCC"))
            binding.textView34.setOnClickListener {
                // If wbApi is null, the tap does nothing but record the click.
                App.wbApi?.let {
                    // 绑定
                    it.authorize(requireActivity(), WeiboAuthCallback(AuthAction.Bind))
                }
                ClickTracker.trackViewClick(it)
            }

        }
    }

    fun updateWeChatStatus(ui: UI) {
        if (!TextUtils.isEmpty(ui.unionid)) {
            showWeChatBound()
        } else {
            binding.textView32.text = unboundLabel
            binding.textView32.setTextColor(Color.parseColor("#FFCCCCCC"))
            binding.textView32.setOnClickListener {
                // The authorization result comes back through wxAuthEvent, which onViewCreated
                // observes.
                WXEntryActivity.sendAuthRequest(1)
                ClickTracker.trackViewClick(it)
            }
        }
    }
}
