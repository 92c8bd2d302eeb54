/*
 * Runs the settings screen. onViewCreated hides the account-only rows when no user is stored,
 * loads the avatar, and wires rows to navigation targets, web pages, notification settings and
 * logout. onResume refreshes the notification status and the image-cache size, and installs the
 * cache-clear handler. Cache clearing and logout both run in lifecycleScope coroutines that change
 * shared App state (prefs, token, userInfo, noticeCache) before updating views. Each lifecycle
 * override calls super first and then forwards to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import app.ads.GroMoreAdManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSettingBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.ui.activity.clearWebCache
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.setClickListener
import app.util.viewBinding
import app.config.ServerConfig
import app.config.buildAccountUrl
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import notification.openNotificationSettings
import org.json.JSONObject
import rating.RatingManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import app.settings.ClickTracker
import app.settings.PageTitle
import com.bumptech.glide.request.RequestOptions

@PageTitle(title = "设置")
class SettingFragment : Fragment(R.layout.fragment_setting) {

    val binding by viewBinding(FragmentSettingBinding::bind)

    /**
     * The hook runs after super, so it sees the fragment's updated hidden state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    /**
     * Both labels are recomputed on every resume, so coming back from the system notification
     * settings opened by textSeven shows the current state; each resume also replaces the textNine
     * click listener.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.textEight.text = "已开启"
        } else {
            binding.textEight.text = "未开启"
        }

        val textView = binding.textTen
        val glide = Glide.get(requireActivity().applicationContext)
        // Only Glide's photo cache directory is measured, although clearing also deletes the whole
        // internal app cache path.
        val cacheDir = Glide.getPhotoCacheDir(requireContext())
        // Below 1 MiB, integer division truncates, so 524288 bytes shows "512KB" and 1000 bytes
        // shows "0KB"; 1572864 bytes goes through the megabyte branch as 1.5 with format(1).
        textView.text = FormatSizeFunction(FileUtils.getLength(cacheDir))
        binding.textNine.setOnClickListener {
            XPopup.Builder(requireContext())
                .m(false).k(false)
                .d("清理中...").apply {
                    val popup = this
                    popup.F()
                    AnalyticsTracker.trackEvent(
                        this@SettingFragment,
                        Event.setting_center_clear
                    )
                    // File deletion runs on the IO dispatcher because Glide's clearDiskCache must
                    // not run on the main thread; the nested launch goes back to Main for view and
                    // toast work, and as a child of lifecycleScope it is cancelled with the
                    // fragment's lifecycle.
                    this@SettingFragment.lifecycleScope.launch(Dispatchers.IO) {
                        glide.clearDiskCache()
                        FileUtils.delete(PathUtils.getInternalAppCachePath()) // 删除应用缓存目录
                        App.apply {
                            // The in-memory notice cache and its persisted copy under
                            // "HpNoticeSpKey" are cleared together; the stored value is set to an
                            // empty string rather than removed.
                            noticeCache.clear()
                            prefs.putString("HpNoticeSpKey", "")
                                .apply()
                        }
                        launch(Dispatchers.Main) {
                            clearWebCache(textView.context)
                            App.eventTracker.track(App.AppEvent.CACHE_CLEARED)
                            // The isShow check means n() is called on the popup only while it is
                            // still showing.
                            if (popup.isShow) {
                                popup.n()
                            }
                            showCustomToast("清理成功")
                            // The label is set to "0KB" directly instead of measuring the cache
                            // directory again.
                            textView.text = "0KB"
                        }
                    }
                }
            ClickTracker.trackClick(it)
        }
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val envBaseUrl = "https://app.example"
        if (envBaseUrl.contains("3") || envBaseUrl.contains("1")) {
            binding.tvToDev.visibility = View.VISIBLE
        } else {
            binding.tvToDev.visibility = View.GONE
        }
        // With no stored user, the profile, avatar, account and logout rows are hidden; nothing in
        // this fragment shows them again while the view exists.
        if (App.userInfo == null) {
            binding.run {
                textView17.hide()
                imageView3.hide()
                personinfoIv.hide()
                dividerPerson.hide()
                textView18.hide()
                dividerInfo.hide()
                button2.hide()
            }
        }

        binding.tvToDev.setClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_developProgressFragment)
        }

        binding.textView17.setOnClickListener {
            AnalyticsTracker.trackEvent(this@SettingFragment, Event.setting_center_user)
            findNavController().navigate(R.id.action_settingFragment_to_editUserInfoFragment)
            ClickTracker.trackClick(it)
        }

        binding.textView18.setOnClickListener {
            AnalyticsTracker.trackEvent(this@SettingFragment, Event.setting_center_account)
            findNavController().navigate(R.id.action_settingFragment_to_accountSettingFragment)
            ClickTracker.trackClick(it)
        }

        binding.privacy.setClickListener {
            findNavController().navigate(R.id.action_setting_privacy)
        }

        binding.infomationList.setClickListener {
            val bundle = Bundle()
            // The stored token, or "" if none is stored, is URL-encoded so it can be embedded as
            // text, then replaces every "123456" in the account URL before the web view opens it.
            val url = ServerConfig.instance.buildAccountUrl()
            val encodeS =
                Uri.encode(App.prefs.getString("token", ""))
            bundle.putString("url", url.replace("123456", encodeS))
            findNavController().navigate(R.id.action_settingFragment_to_webViewFragment, bundle)
        }

        binding.otherList.setClickListener {
            val bundle = Bundle().apply {
                putString("url", ServerConfig.instance.buildEventUrl())
                putString("title", "第三方共享个人信息清单")
            }
            findNavController().navigate(
                R.id.action_setting_thirdparty, bundle
            )
        }

        // The avatar loads only when a user is stored; the placeholder shows while loading, and
        // CircleCrop crops the image to a circle.
        App.userInfo?.let {
            Glide.with(this)
                .load(it.headerImg)
                .placeholder(R.drawable.avatar_place_holder).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.imageView3)
        }

        binding.button2.setOnClickListener {
            AnalyticsTracker.trackEvent(this@SettingFragment, Event.setting_center_login_out)
            XPopup.Builder(context)
                .a("确认要退出登录？", "", "暂不退出", "退出", {
                    // Logout runs in a coroutine on lifecycleScope; local credentials are cleared
                    // whatever resp.ok says, so the app ends up logged out locally even when the
                    // server reports failure.
                    lifecycleScope.launch {

                        val resp = YueMiaoNetwork.service.logout()
                        App.apply {
                            token = null
                            // The "ui" and "token" entries are removed in two separate edits, each
                            // applied asynchronously.
                            prefs.edit().remove("ui").apply()
                            prefs.edit().remove("token").apply()
                            userInfo = null
                        }
                        JPushInterface.setBadgeNumber(context, 0)
                        // The second argument, false, pops everything above mineBaby and keeps
                        // mineBaby itself on the stack.
                        findNavController().popBackStack(R.id.mineBaby, false)
                        // The analytics message, rating-duration removal and personalised-ad reset
                        // run only after a successful server logout; otherwise the server's msg is
                        // shown as a toast.
                        if (resp.ok) {
                            AnalyticsReporter.getInstance()
                                .sendMessage(312, JSONObject())
                            RatingManager.getInstance().tracker.removeDuration("userId")
                            GroMoreAdManager.resetPersonalRecommend()
                        } else {
                            showCustomToast(resp.msg)
                        }
                    }
                }, {
                    // nothing to do
                }, false, R.layout.basepop_xpop_center_impl).F()
            ClickTracker.trackClick(it)
        }

        binding.textEleven.setOnClickListener {
            AnalyticsTracker.trackEvent(this@SettingFragment, Event.setting_center_about)
            findNavController().navigate(R.id.action_settingFragment_to_aboutFragment)
            ClickTracker.trackClick(it)
        }

        binding.textSeven.setOnClickListener {
            AnalyticsTracker.trackEvent(this@SettingFragment, Event.setting_center_msg)
            openNotificationSettings(requireContext())
            ClickTracker.trackClick(it)
        }
        // The GroMore row is always hidden, whether or not a user is logged in.
        binding.tvGroMore.hide()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Visibility-hint changes are forwarded the same way as the other lifecycle events.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
