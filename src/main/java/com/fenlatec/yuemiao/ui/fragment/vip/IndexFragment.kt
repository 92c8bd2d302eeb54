/*
 * Shows one Compose screen inside a fragment whose XML layout holds a compose view. The screen has
 * a top bar with a back button and a centred title, and a body drawn by a shared content lambda
 * that gets the scaffold's padding. The UI is built in onViewCreated, once the binding can
 * resolve. Each lifecycle and visibility callback runs the Fragment base behaviour first and then
 * reports the same event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVipIndexBinding
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.viewBinding
import tracking.FragmentLifecycleHook
import app.settings.PageTitle
import app.vip.index.ComposableSingletons

@PageTitle(title = "会员中心")
class IndexFragment : Fragment(R.layout.fragment_vip_index) {
    private val binding by viewBinding(FragmentVipIndexBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Needs the fragment's view to exist, because the binding is made with
     * FragmentVipIndexBinding::bind on that view, so it is called from onViewCreated and not from
     * onCreate.
     */
    private fun setupContent() {
        binding.composeView.setContent {
            MdcTheme {
                // Scaffold passes padding values to the content lambda so the body can keep clear
                // of the top bar.
                Scaffold(topBar = {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // Pops the NavController back stack to go back to the previous
                        // destination; if the stack cannot be popped, the call returns false and
                        // nothing changes.
                        IconButton(onClick = {
                            findNavController().popBackStack()
                        }) {
                            ComposableSingletons.headerImageLambda()
                        }
                        Text(
                            text = "会员中心",
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(id = R.color.black),
                            fontFamily = FontFamily(Font(R.font.pingfangmedium)),
                            fontSize = 16.sp
                        )
                    }

                }, content = { paddingValues ->
                    ComposableSingletons.contentLambda(paddingValues)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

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
        // The compose content is set before the hook is told the view was created.
        setupContent()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * This visibility signal is separate from onHiddenChanged, so forwarding both gives the hook
     * either kind of visibility change.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
