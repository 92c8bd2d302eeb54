/*
 * Shows a settings screen of privacy-related entries, each of which opens another destination
 * through the Navigation component when tapped. onViewCreated wires the click handlers once the
 * view exists, first hiding the entries that need a signed-in user whenever App.getUser() returns
 * null. Entries that show web content all use the shared web-view action and pass it a Bundle
 * holding a "url" and a "title" string. Each lifecycle callback calls the superclass first and
 * then forwards the same event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.config.ServerConfig
import app.util.setClickListener
import app.util.viewBinding
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmnetPrivacyManageBinding
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import app.settings.PageTitle

/**
 * The screen title is attached to the class as annotation metadata rather than being set from
 * code.
 */
@PageTitle(title = "隐私管理")
class PrivacyManageFragment : Fragment(R.layout.fragmnet_privacy_manage) {

    /**
     * The binding wraps the inflated layout, so it is read only from setupClickActions, which runs
     * inside onViewCreated after the view exists.
     */
    private val binding: FragmnetPrivacyManageBinding by viewBinding(FragmnetPrivacyManageBinding::bind)
    /**
     * activityViewModels scopes this HomeViewModel to the hosting activity, so the same instance
     * is shared with other fragments of that activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Must run after the view is created because every branch reads the binding; the click lambdas
     * only navigate and capture no view state.
     */
    private fun setupClickActions() {
        // Entries that need a signed-in user are hidden for guests
        if (App.getUser() == null) {
            binding.person.hide()
            binding.notifacation.hide()
            binding.ad.hide()
            binding.blacklist.hide()
        }
        binding.person.setClickListener {
            findNavController().navigate(R.id.mineInfoModifyFragment)
        }
        binding.permission.setClickListener {
            findNavController().navigate(R.id.action_to_permission_manage)
        }
        binding.notifacation.setClickListener {
            findNavController().navigate(R.id.action_to_push)
        }
        binding.ad.setClickListener {
            findNavController().navigate(R.id.action_to_ad_manage)
        }
        binding.privacy.setClickListener {
            findNavController().navigate(
                R.id.action_to_web_view,
                Bundle().apply {
                    // The stored token is percent-encoded with Uri.encode so that characters such
                    // as '&' or '=' cannot break the query string; for example a token "a+b" is
                    // sent as "token=a%2Bb".
                    putString(
                        "url",
                        "${ServerConfig.instance.buildCacheUrl()}?token=${
                            Uri.encode(
                                App.getPrefs().getString("token", "")
                            )
                        }"
                    )
                    putString("title", "隐私政策")
                }
            )

        }
        binding.regist.setClickListener {
            findNavController().navigate(
                R.id.action_to_web_view,
                Bundle().apply {
                    // Unlike the privacy policy entry, this URL is used exactly as built, with no
                    // token query parameter added.
                    putString("url", ServerConfig.instance.buildSessionUrl())
                    putString("title", "用户协议")
                }
            )

        }
        binding.childPrivacy.setClickListener {
            findNavController().navigate(
                R.id.action_to_web_view,
                Bundle().apply {
                    putString("url", ServerConfig.instance.buildLogUrl())
                    putString("title", "儿童/青少年隐私政策")
                }
            )
        }
        binding.privacyAbstract.setClickListener {
            findNavController().navigate(
                R.id.action_to_web_view,
                Bundle().apply {
                    putString("url", ServerConfig.instance.buildEventUrl())
                    putString("title", "约苗隐私政策摘要")
                }
            )
        }
        binding.cancellPrivacy.setClickListener {
            findNavController().navigate(R.id.cancelAccountFragment)
        }
        binding.algorithm.setClickListener {
            findNavController().navigate(
                R.id.action_to_web_view,
                Bundle().apply {
                    // baseHost is concatenated directly with "index.html", so it has to end with a
                    // slash for the result to be a valid path; the part after '#' selects the
                    // page's client-side route.
                    putString("url", "${ServerConfig.instance.baseHost}index.html#/algorithm")
                    putString("title", "算法备案")
                }
            )
        }
        binding.blacklist.setClickListener {
            findNavController().navigate(
                R.id.action_to_web_view,
                Bundle().apply {
                    // Joined the same way, so basePath must also end with a slash for the
                    // community page path to resolve.
                    putString("url", "${ServerConfig.instance.basePath}community/index.html#/blacklist")
                    putString("title", "黑名单用户")
                }
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The superclass call comes first, so the hook sees the fragment after its own state has
        // been updated.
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
        // Click handlers are wired before the hook is notified, so the screen is fully interactive
        // by the time it is reported as created.
        setupClickActions()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwarded in the same way as the other callbacks, so the hook also receives visibility
        // changes reported through this older pager-style API.
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
