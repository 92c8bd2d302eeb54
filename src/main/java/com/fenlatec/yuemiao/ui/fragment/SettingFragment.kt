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
import com.fenlatec.yuemiao.utils.ContextUtils
import com.fenlatec.yuemiao.utils.ToastUtils
import com.fenlatec.yuemiao.utils.formatDecimal
import app.util.viewBinding
import i.c.a.c.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingFragment : Fragment(R.layout.fragment_setting) {

    private val binding by viewBinding(FragmentSettingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvPersonInfo.setOnClickListener {
            findNavController().navigate(R.id.personalInformationFragment)
        }

        binding.tvAccountSafe.setOnClickListener {
            findNavController().navigate(R.id.accountManageFragment)
        }

        // 加载头像
        val ui = App.user
        // With no user the image view keeps whatever its layout sets.
        if (ui != null) {
            Glide.with(this)
                .load(ui.headerImg)
                .placeholder(R.drawable.portrait)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivHeadImg)
        }

        binding.quitBtn.setOnClickListener {
            XPopup.Builder(context).asConfirm(
                "确认要退出登录？", "",
                "暂不退出", "退出",
                {
                    lifecycleScope.launch {
                        val resp = App.userApi.logout()

                        // The local session is cleared whether or not the server logout succeeded;
                        // a failed response only adds a toast.
                        App.apply {
                            user = null
                            preferences.edit { remove("ui") }
                            preferences.edit { remove("token") }
                            token = null
                        }

                        // Finishing comes before the error toast, so the screen closes even when
                        // resp.ok is false.
                        requireActivity().finish()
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


        binding.tvAbout.setOnClickListener {
            findNavController().navigate(R.id.aboutFragment)
        }

        binding.llNotice.setOnClickListener {
            ContextUtils.openSettings(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()

        // 获取推送权限
        val granted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // Re-read on every resume, because llNotice opens the system settings where the user can
        // switch notifications on or off.
        binding.textView20.text = if (granted) "已开启" else "未开启"

        // 计算缓存
        val glide = Glide.get(requireActivity().applicationContext)
        val cache = Glide.getPhotoCacheDir(requireContext())
        val tvCache = binding.tvCache
        tvCache.text = FileSizeFormatter(i_2.f(cache))
        binding.llClearCache.setOnClickListener {
            // Glide's clearDiskCache must run off the main thread, so it goes to IO, and the view
            // update below hops back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                glide.clearDiskCache()
                launch(Dispatchers.Main) {
                    ToastUtils.show("清理成功")
                    // Set directly rather than re-measured; the next resume recomputes the size
                    // from the cache directory.
                    tvCache.text = "0KB"
                }
            }
        }


    }

    object FileSizeFormatter : (Long) -> String {
        override fun invoke(fileSize: Long): String {
            println("this = ${fileSize}")
            // KB 和 MB 的字节单位
            val KB = 1024L
            val MB = 1024L * 1024L

            // 如果小于 1 MB，则显示为 KB
            return if (fileSize < MB) {
                "${fileSize / KB}KB"
            } else {
                // Long division drops the fraction before formatting, so 1,572,864 bytes gives 1,
                // not 1.5.
                val fileSizeMB = fileSize / MB
                "${fileSizeMB.formatDecimal(1)}MB"
            }
        }
    }
}
