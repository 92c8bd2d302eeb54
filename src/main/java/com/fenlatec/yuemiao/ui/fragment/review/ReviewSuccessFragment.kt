/*
 * Shows a review-success page drawn entirely with Compose inside a ComposeView: an icon, a title,
 * a thank-you line and two buttons. The back button pops one destination. The view button opens
 * the review result, passing the id from the navigation arguments and clearing the stack through
 * the review list. Every lifecycle override runs the base implementation first and then forwards
 * the event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts.getTypography
import com.fenlatec.yuemiao.view.YueMiaoTextButton
import image.Icon as drawableIcon
import tracking.FragmentLifecycleHook

@PageTitle(title = "评价成功")
class ReviewSuccessFragment : Fragment() {

    /**
     * navArgs resolves the arguments lazily on first access, so they are read only when the view
     * button is tapped. Their id becomes the bundle entry named id.
     */
    val args: ReviewSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView takes the place of an inflated layout. MdcTheme carries the app's Material
        // theme into the Compose content so its colors and typography match the rest of the app.
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // This spacer and the last one split all leftover height in an 80:227
                        // ratio. The content block therefore sits about 80/307, roughly 26%, of
                        // the spare space from the top rather than centered.
                        Spacer(modifier = Modifier.weight(80f))
                        drawableIcon(
                            R.drawable.ic_completed,
                            null,
                            modifier = Modifier.size(160.dp)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "评价成功",
                            color = colorResource(id = R.color.title_text),
                            style = getTypography().h6
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The explicit fontSize and lineHeight override the values in the
                        // subtitle1 style, so only the style's other attributes, such as weight
                        // and family, apply here.
                        Text(
                            text = "感谢您的反馈，我们会继续为您提供更好的服务",
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            lineHeight = 24.sp,
                            style = getTypography().subtitle1
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        // Two fixed 100dp buttons and the 16dp gap make a 216dp row, which the
                        // column centers horizontally.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both buttons share the same white fill and a 0.5dp light-gray border
                            // with 4dp corners; only their text and click action differ.
                            YueMiaoTextButton(
                                text = "返回",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.title_text),
                                fontWeight = FontWeight.Normal,
                                backgroundColor = Color.White,
                                modifier = Modifier
                                    .size(100.dp, 36.dp)
                                    .border(
                                        0.5.dp,
                                        Color(0xFFEBEBEB),
                                        RoundedCornerShape(4.dp)
                                    )
                            ) {
                                // Pops only the top destination, returning to the screen that
                                // opened this page without clearing anything else.
                                findNavController().popBackStack()
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            YueMiaoTextButton(
                                text = "查看评价",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.title_text),
                                fontWeight = FontWeight.Normal,
                                backgroundColor = Color.White,
                                modifier = Modifier
                                    .size(100.dp, 36.dp)
                                    .border(
                                        0.5.dp,
                                        Color(0xFFEBEBEB),
                                        RoundedCornerShape(4.dp)
                                    )
                            ) {
                                // Open the review, popping the back stack up to and including the given destination
                                findNavController().navigate(
                                    R.id.action_review_success_to_review_result,
                                    bundleOf("id" to args.id),
                                    navOptions {
                                        // Because inclusive is true, review_list itself is removed
                                        // along with this page. Back from the result screen then
                                        // goes to the destination below the list, provided the
                                        // list is on the stack.
                                        popUpTo(R.id.review_list) { inclusive = true }
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.weight(227f))
                    }
                }
            }
        }
    }

    /**
     * Each override from here on calls super first and only then passes this fragment and the
     * event's arguments to FragmentLifecycleHook, so the hook sees the state after the framework
     * has applied it.
     */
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

    /**
     * Runs after onCreateView, so the view handed to the hook is the ComposeView built above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
    }

}
