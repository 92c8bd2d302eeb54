/*
 * Settings screen that routes taps on its entries to navigation destinations and loads the
 * signed-in user's avatar. Logout is confirmed in a popup, and the logout request then clears the
 * session held in App. Each time the screen resumes, it refreshes the notification permission
 * label and the disk cache size. The cache is cleared on an IO coroutine, and the label is updated
 * back on the main dispatcher.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSettingBinding
import notification.openNotificationSettings
import app.util.viewBinding
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingFragment : Fragment(R.layout.fragment_setting) {

    private val binding by viewBinding(FragmentSettingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView17.setOnClickListener {
            findNavController().navigate(R.id.personalInformationFragment)
        }

        binding.textView18.setOnClickListener {
            findNavController().navigate(R.id.accountManageFragment)
        }

        // 加载头像
        val ui = App.user
        // With no signed-in user, no Glide request is made and imageView3 keeps whatever its
        // layout sets.
        if (ui != null) {
            Glide.with(this)
                .load(ui.headerImg)
                .placeholder(R.drawable.portrait)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.imageView3)
        }

        binding.button2.setOnClickListener {
            XPopup.Builder(context).asConfirm(
                "确认要退出登录？", "",
                "暂不退出", "退出",
                {
                    // The user, token and their stored "ui" and "token" preference entries are
                    // cleared whatever the server answered, so local sign-out happens even when
                    // logout fails.
                    lifecycleScope.launch {
                        val resp = App.userApi.logout()

                        App.apply {
                            user = null
                            preferences.edit { remove("ui") }
                            preferences.edit { remove("token") }
                            token = null
                        }

                        requireActivity().finish()
                        // A failed response only shows its message; it does not undo the local
                        // sign-out.
                        if (!resp.ok) {
                            ToastUtils.show(resp.msg)
                        }
                    }
                },
                {
                },
                false,
                R.layout.layout_confirm_a
            ).show()
        }


        binding.textEleven.setOnClickListener {
            findNavController().navigate(R.id.aboutFragment)
        }

        binding.textSeven.setOnClickListener {
            openNotificationSettings(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()

        // 获取推送权限
        val granted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // Read in onResume so that coming back from the system settings opened by textSeven shows
        // the current permission.
        binding.textEight.text = if (granted) "已开启" else "未开启"

        // 计算缓存
        val glide = Glide.get(requireActivity().applicationContext)
        val cache = Glide.getPhotoCacheDir(requireContext())
        val tvCache = binding.textTen
        // Measures the total byte length of Glide's photo cache directory.
        tvCache.text = FileSizeFormatter(FileUtils.getLength(cache))
        binding.textNine.setOnClickListener {
            // Glide's clearDiskCache must run off the main thread, so it runs on IO.
            lifecycleScope.launch(Dispatchers.IO) {
                glide.clearDiskCache()
                launch(Dispatchers.Main) {
                    ToastUtils.show("清理成功")
                    // The label is set directly to zero rather than measured again.
                    tvCache.text = "0KB"
                }
            }
        }


    }

    /**
     * Being a (Long) -> String object, it is called like a function, as FileSizeFormatter(bytes).
     */
    object FileSizeFormatter : (Long) -> String {
        override fun invoke(fileSize: Long): String {
            println("this = ${fileSize}")
            // KB 和 MB 的字节单位
            val KB = 1024L
            // Sizes below 1,048,576 bytes use whole kilobytes with truncating division, so 512,000
            // bytes gives 500KB and 1,000 bytes gives 0KB.
            val MB = 1024L * 1024L

            // 如果小于 1 MB，则显示为 KB
            return if (fileSize < MB) {
                "${fileSize / KB}KB"
            } else {
                // Dividing as Double keeps the fraction for formatting, so 1,572,864 bytes gives
                // 1.5.
                val fileSizeMB = fileSize.toDouble() / MB
                "${formatDecimal(fileSizeMB.toDouble(), 1)}MB"
            }
        }
    }
}
