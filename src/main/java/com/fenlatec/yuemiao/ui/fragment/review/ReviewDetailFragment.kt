/*
 * Shows one review's detail screen in Compose. It loads the detail by the navigation id, renders
 * it through ReviewDetailContent, and forwards lifecycle events to FragmentLifecycleHook. The id
 * is read lazily from the fragment arguments, so they must be set before the view content runs.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import tracking.FragmentLifecycleHook

@PageTitle("评价详情")
class ReviewDetailFragment : Fragment() {

    /**
     * NavArgsLazy parses the arguments once through ReviewDetailFragmentArgs.fromBundle, and
     * ArgumentsLookup throws if the arguments are null.
     */
    private val navArgs by NavArgsLazy(ReviewDetailFragmentArgs::class, ArgumentsLookup(this))

    val args: ReviewDetailFragmentArgs
        get() = navArgs

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = ComposeView(requireContext())
		view.setContent {
			val scope = rememberCoroutineScope()

			// Until the request finishes, or if it fails, the state holds the object built with id
			// -2; a failure only shows the server message.
			val detail = produceState(initialValue = ReviewDetailVo(id = -2L)) {
				val resp = YueMiaoNetwork.getService().wxAppInfo(args.id)
				val data = resp.data
				if (resp.ok && data != null) {
					value = data
				} else {
					showToast(resp.msg)
				}
			}

			MdcTheme {
				// Builds the content with the shared state, fragment, view and scope, then invokes
				// it at once within the theme.
				ReviewDetailContent(detail, this@ReviewDetailFragment, view, scope)()
			}
		}
		return view
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
	}

	override fun onPause() {
		super.onPause()
		FragmentLifecycleHook.onFragmentPause(this)
	}

	override fun onResume() {
		super.onResume()
		FragmentLifecycleHook.onFragmentResume(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
	}
}
